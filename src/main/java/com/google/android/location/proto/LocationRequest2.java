/*
 * Represents a protobuf nano message with five optional singular fields (strings key, provider,
 * source and version, and a nested FixedIntPair position) and a repeated string list tags in field
 * 6. mergeFrom routes each tag to its field, writeTo emits only non-null fields in field-number
 * order, and computeSerializedSize adds the matching sizes, so both must stay in step. equals and
 * hashCode combine every field in the same order, with unknown fields last.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LocationRequest2
  extends ExtendableMessageNano
{
  public String key = null;
  public FixedIntPair position = null;
  public String provider = null;
  public String source = null;
  public String version = null;
  public String[] tags = WireFormatNano.f;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      // Each tag is the field number shifted left by 3 plus wire type 2 for length-delimited data,
      // so 10, 18, 26, 34, 42 and 50 are fields 1 to 6.
      case 10:
        this.key = input.e();
        break;
      case 18:
        // An existing position is reused rather than replaced, so a second field-2 occurrence is
        // merged into the first one's values instead of discarding them.
        if (this.position == null)
          this.position = new FixedIntPair();
        input.readMessage(this.position);
        break;
      case 26:
        this.provider = input.e();
        break;
      case 34:
        this.source = input.e();
        break;
      case 42:
        this.version = input.e();
        break;
      case 50:
      {
        // Repeated tag-50 entries are appended after any tags already present; for example 1
        // existing tag plus a count of 2 gives a 3-slot array with index starting at 1.
        int count = WireFormatNano.b(input, 50);
        int index = this.tags == null ? 0 : this.tags.length;
        String[] newTags = new String[count + index];
        if (index != 0)
          System.arraycopy(this.tags, 0, newTags, 0, index);
        // every element except the last is followed by the next tag
        for (; index < newTags.length - 1; index++)
        {
          newTags[index] = input.e();
          input.a();
        }
        newTags[index] = input.e();
        this.tags = newTags;
        break;
      }
      }
    }
  }

  public LocationRequest2()
  {
    this.unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed in protobuf nano.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this)
    {
      result = true;
    }
    else if (other instanceof LocationRequest2)
    {
      LocationRequest2 that = (LocationRequest2)other;
      if ((this.key == null ? that.key == null : this.key.equals(that.key))
          && (this.position == null ? that.position == null : this.position.equals(that.position))
          && (this.provider == null ? that.provider == null : this.provider.equals(that.provider))
          && (this.source == null ? that.source == null : this.source.equals(that.source))
          && (this.version == null ? that.version == null : this.version.equals(that.version))
          && InternalNano.equals(this.tags, that.tags))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17 * 31, the seed; each field is folded in with result * 31 plus its hash, null
    // contributing 0, so the order of fields affects the final value.
    int result = 527 + (this.key == null ? 0 : this.key.hashCode());
    result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
    result = result * 31 + (this.provider == null ? 0 : this.provider.hashCode());
    result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
    result = result * 31 + (this.version == null ? 0 : this.version.hashCode());
    result = result * 31 + InternalNano.hashCode(this.tags);
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.key != null)
      output.writeString(1, this.key);
    if (this.position != null)
      output.a(2, this.position);
    if (this.provider != null)
      output.writeString(3, this.provider);
    if (this.source != null)
      output.writeString(4, this.source);
    if (this.version != null)
      output.writeString(5, this.version);
    // Each non-null tag is written as its own field-6 entry; nulls are dropped, so a round trip
    // can shorten the array.
    if ((this.tags != null) && (this.tags.length > 0))
      for (int i = 0; i < this.tags.length; i++)
      {
        String str = this.tags[i];
        if (str != null)
          output.writeString(6, str);
      }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.key != null)
      size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
    if (this.position != null)
      size += CodedOutputByteBufferNano.b(2, this.position);
    if (this.provider != null)
      size += CodedOutputByteBufferNano.computeStringSize(3, this.provider);
    if (this.source != null)
      size += CodedOutputByteBufferNano.computeStringSize(4, this.source);
    if (this.version != null)
      size += CodedOutputByteBufferNano.computeStringSize(5, this.version);
    if ((this.tags != null) && (this.tags.length > 0))
    {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < this.tags.length; i++)
      {
        String str = this.tags[i];
        if (str != null)
        {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // one tag byte per non-null element
      size = size + dataSize + dataCount * 1;
    }
    return size;
  }
}
