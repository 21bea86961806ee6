/*
 * Represents a protobuf nano message with an optional boolean in field 1 and a repeated string
 * list in field 2. mergeFrom decodes tags into these fields, writeTo emits them in field order,
 * and computeSerializedSize must predict exactly the bytes writeTo produces, so the two change
 * together. equals and hashCode cover the same fields plus any retained unknown fields. parseFrom
 * builds a fresh instance and merges the given bytes into it.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FlagList
  extends ExtendableMessageNano
{
  /**
   * Null means field 1 is absent, in which case writeTo and computeSerializedSize skip it.
   */
  public Boolean enabled = null;
  public String[] labels = WireFormatNano.f;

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
      // A zero tag is not a valid field key in protobuf wire format, so it is treated as the end
      // of the message.
      case 0:
        return this;
      // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later occurrence overwrites an
      // earlier one.
      case 8:
        this.enabled = input.d();
        break;
      case 18:
      {
        int count = WireFormatNano.b(input, 18);
        // Repeated occurrences of field 2 append: with 2 stored labels and a count of 3, the new
        // array has 5 slots, 0-1 copied and 2-4 filled below.
        int index = this.labels == null ? 0 : this.labels.length;
        String[] newLabels = new String[count + index];
        if (index != 0)
          System.arraycopy(this.labels, 0, newLabels, 0, index);
        // every element except the last is followed by the next tag
        for (; index < newLabels.length - 1; index++)
        {
          newLabels[index] = input.e();
          input.a();
        }
        newLabels[index] = input.e();
        this.labels = newLabels;
        break;
      }
      }
    }
  }

  public FlagList()
  {
    this.unknownFieldData = null;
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
    else if (other instanceof FlagList)
    {
      FlagList that = (FlagList)other;
      if ((this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
          && InternalNano.equals(this.labels, that.labels))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    int result = 527 + (this.enabled == null ? 0 : this.enabled.hashCode());
    result = result * 31 + InternalNano.hashCode(this.labels);
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.enabled != null)
      output.writeBool(1, this.enabled.booleanValue());
    if ((this.labels != null) && (this.labels.length > 0))
      for (int i = 0; i < this.labels.length; i++)
      {
        String str = this.labels[i];
        // Null elements are skipped here, so they never reach the wire and computeSerializedSize
        // leaves them out as well.
        if (str != null)
          output.writeString(2, str);
      }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.enabled != null)
    {
      this.enabled.booleanValue();
      // The +1 is the one-byte payload of an encoded bool.
      size += CodedOutputByteBufferNano.c(1) + 1;
    }
    if ((this.labels != null) && (this.labels.length > 0))
    {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < this.labels.length; i++)
      {
        String str = this.labels[i];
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

  public static FlagList parseFrom(byte[] bytes)
  {
    return MessageNano.mergeFrom(new FlagList(), bytes);
  }
}
