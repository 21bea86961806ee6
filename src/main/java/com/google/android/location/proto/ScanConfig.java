/*
 * Holds four optional integer settings as a protobuf nano message, with parsing, writing, size
 * counting, equality and hashing. All four are varint fields 1 to 4, and mode is accepted from
 * input only when it is 0, 1 or 2.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ScanConfig
  extends ExtendableMessageNano
{
  public Integer interval = null;
  public Integer mode = null;
  public Integer threshold = null;
  public Integer timeout = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      // Tags 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type (field*8+0).
      case 8:
      {
        // Only mode values 0 to 2 are taken; others are skipped.
        int value = input.i();
        switch (value)
        {
        case 0:
        case 1:
        case 2:
          this.mode = Integer.valueOf(value);
          break;
        // An out-of-range value such as 3 leaves mode as it was (null or an earlier accepted
        // value). It is not passed to storeUnknownField, so writeTo will not emit it again.
        default:
          break;
        }
        break;
      }
      case 16:
        this.threshold = Integer.valueOf(input.i());
        break;
      case 24:
        this.interval = Integer.valueOf(input.i());
        break;
      case 32:
        this.timeout = Integer.valueOf(input.i());
        break;
      // Other tags go to storeUnknownField; when it reports false, parsing stops and the message
      // is returned as filled.
      default:
        if (storeUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public ScanConfig()
  {
    this.unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof ScanConfig))
      return false;
    ScanConfig other = (ScanConfig)o;
    // Each field is compared null-safely: two nulls match, a null and a value do not. Unknown
    // field data is checked only once all four agree.
    if ((this.mode == null ? other.mode == null : this.mode.equals(other.mode))
        && (this.threshold == null ? other.threshold == null : this.threshold.equals(other.threshold))
        && (this.interval == null ? other.interval == null : this.interval.equals(other.interval))
        && (this.timeout == null ? other.timeout == null : this.timeout.equals(other.timeout)))
      return unknownFieldDataEquals(other);
    return false;
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17*31; mode 2, for example, gives 527+2 = 529 before the next line multiplies by 31.
    // A null field adds 0.
    int result = 527 + (this.mode == null ? 0 : this.mode.hashCode());
    result = result * 31 + (this.threshold == null ? 0 : this.threshold.hashCode());
    result = result * 31 + (this.interval == null ? 0 : this.interval.hashCode());
    result = result * 31 + (this.timeout == null ? 0 : this.timeout.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano po)
  {
    // Writes only the non-null fields, in field order, then whatever the base class holds.
    if (this.mode != null)
      po.a(1, this.mode.intValue());
    if (this.threshold != null)
      po.a(2, this.threshold.intValue());
    if (this.interval != null)
      po.a(3, this.interval.intValue());
    if (this.timeout != null)
      po.a(4, this.timeout.intValue());
    super.writeTo(po);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Sums the same non-null fields writeTo emits so the counted size matches the output.
    int size = super.computeSerializedSize();
    if (this.mode != null)
      size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
    if (this.threshold != null)
      size += CodedOutputByteBufferNano.f(2, this.threshold.intValue());
    if (this.interval != null)
      size += CodedOutputByteBufferNano.f(3, this.interval.intValue());
    if (this.timeout != null)
      size += CodedOutputByteBufferNano.f(4, this.timeout.intValue());
    return size;
  }
}
