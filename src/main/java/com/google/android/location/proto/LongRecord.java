/*
 * Represents a protobuf nano message with an optional string name in field 1, a repeated 64-bit
 * list values in field 2 and an optional boxed timestamp in field 3. mergeFrom accepts values
 * either one varint entry at a time or as a packed block and appends both forms to the same array,
 * while writeTo emits them one entry each. computeSerializedSize must mirror writeTo byte for
 * byte, and emptyArray lazily shares one zero-length array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LongRecord
  extends ExtendableMessageNano
{
  /**
   * Shared zero-length array for emptyArray; volatile so a reader outside the lock sees the fully
   * published instance.
   */
  private static volatile LongRecord[] emptyArrayCache;
  public String name = null;
  public long[] values = WireFormatNano.b;
  /**
   * Boxed so that null can mark field 3 absent, in which case writeTo and computeSerializedSize
   * skip it.
   */
  public Long timestamp = null;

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
      case 10:
        this.name = input.e();
        break;
      case 16:
      {
        // Unpacked values append to any already stored, whether those came from earlier varint
        // tags or an earlier packed block.
        int count = WireFormatNano.b(input, 16);
        int index = this.values == null ? 0 : this.values.length;
        long[] newValues = new long[count + index];
        if (index != 0)
          System.arraycopy(this.values, 0, newValues, 0, index);
        // every element except the last is followed by the next tag
        for (; index < newValues.length - 1; index++)
        {
          newValues[index] = input.j();
          input.a();
        }
        newValues[index] = input.j();
        this.values = newValues;
        break;
      }
      case 18:
      {
        // packed form: count the elements, rewind, then read them
        int limit = input.c(input.i());
        int startPosition = input.o();
        int count = 0;
        while (input.m() > 0)
        {
          input.j();
          count++;
        }
        input.e(startPosition);
        // Packed values append in the same way; for example 2 existing values and a block of 3
        // give 5 slots, with indexes 2-4 filled in the second pass.
        int index = this.values == null ? 0 : this.values.length;
        long[] newValues = new long[count + index];
        if (index != 0)
          System.arraycopy(this.values, 0, newValues, 0, index);
        for (; index < newValues.length; index++)
          newValues[index] = input.j();
        this.values = newValues;
        input.d(limit);
        break;
      }
      case 24:
        // Tag 24 is field 3 as a varint; a later occurrence replaces the earlier timestamp.
        this.timestamp = Long.valueOf(input.j());
        break;
      }
    }
  }

  public static LongRecord[] emptyArray()
  {
    if (emptyArrayCache == null)
    {
      synchronized (InternalNano.a)
      {
        // The second check inside the lock stops two racing threads from each creating an array.
        if (emptyArrayCache == null)
          emptyArrayCache = new LongRecord[0];
      }
    }
    return emptyArrayCache;
  }

  public LongRecord()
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
    else if (other instanceof LongRecord)
    {
      LongRecord that = (LongRecord)other;
      if ((this.name == null ? that.name == null : this.name.equals(that.name))
          && InternalNano.equals(this.values, that.values)
          && (this.timestamp == null ? that.timestamp == null : this.timestamp.equals(that.timestamp)))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    int result = 527 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + InternalNano.hashCode(this.values);
    result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.name != null)
      output.writeString(1, this.name);
    if ((this.values != null) && (this.values.length > 0))
      for (int i = 0; i < this.values.length; i++)
        output.b(2, this.values[i]);
    if (this.timestamp != null)
      output.a(3, this.timestamp.longValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int j = super.computeSerializedSize();
    if (this.name != null)
      j += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    if ((this.values != null) && (this.values.length > 0))
    {
      int k = 0;
      for (int m = 0; m < this.values.length; m++)
        k += CodedOutputByteBufferNano.a(this.values[m]);
      // One tag byte per element (tag 16 fits in a single byte) on top of their summed encoded
      // lengths, matching the one-entry-per-element output of writeTo.
      j = j + k + 1 * this.values.length;
    }
    if (this.timestamp != null)
      j += CodedOutputByteBufferNano.e(3, this.timestamp.longValue());
    return j;
  }
}
