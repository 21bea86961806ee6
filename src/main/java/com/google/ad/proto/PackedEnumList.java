/*
 * Holds a repeated enum field 1 as an int array. It accepts both the unpacked form, one varint
 * under each tag 8, and the packed form, one length-delimited block under tag 10. Both parsing
 * paths keep only values 0 to 9 and append them after any values already held, so repeated merges
 * accumulate. writeTo emits only the unpacked form, and computeSerializedSize counts one tag byte
 * per element to match. equals and hashCode go through InternalNano, which treats null and empty
 * arrays alike.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PackedEnumList extends ExtendableMessageNano {
  /**
   * Starts as the shared empty array. Parsing never writes into it; it assigns a new array
   * instead.
   */
  public int[] values;

  public PackedEnumList() {
    this.values = WireFormatNano.EMPTY_INT_ARRAY;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
      {
        // Counts the consecutive field-1 tags that follow, including the one just read, then
        // rewinds so the loop below can read them.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
        int[] values = new int[arrayLength];
        int i = 0;
        int j = 0;
        while (i < arrayLength)
        {
          // readTag above already consumed the first tag. Later tags are read here before each
          // value.
          if (i != 0)
            input.readTag();
          int tempValue3 = input.readRawVarint32();
          // values outside the known enum range are skipped
          switch (tempValue3)
          {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            int k = j + 1;
            values[j] = tempValue3;
            j = k;
            break;
          }
          i++;
        }
        // Example: with existing [2] and three tagged values 3, 12 and 5, j is 2 with kept values
        // [3, 5], and the result is [2, 3, 5]. If every value were out of range, the array would
        // stay unchanged.
        if (j == 0)
          break;
        int l = this.values == null ? 0 : this.values.length;
        // When nothing was held before and nothing was dropped, the parsed array is adopted as is,
        // skipping a copy.
        if ((l == 0) && (j == values.length))
        {
          this.values = values;
          break;
        }
        int[] tempArray2 = new int[j + l];
        if (l != 0)
          System.arraycopy(this.values, 0, tempArray2, 0, l);
        System.arraycopy(values, 0, tempArray2, l, j);
        this.values = tempArray2;
        break;
      }
      case 10:
      {
        // packed encoding: count the known values first, then rewind and copy them
        int tempLength2 = input.pushLimit(input.readRawVarint32());
        // The block's start is remembered so that the second pass can reread it after counting.
        int tempPos2 = input.getPosition();
        int k = 0;
        while (input.getBytesUntilLimit() > 0)
        {
          switch (input.readRawVarint32())
          {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            k++;
          }
        }
        // Example: a packed block holding 1, 15 and 4 gives k = 2 and appends [1, 4]. If k is 0,
        // the position already sits at the limit.
        if (k != 0)
        {
          input.rewindToPosition(tempPos2);
          int j = this.values == null ? 0 : this.values.length;
          int[] newValues = new int[k + j];
          if (j != 0)
            System.arraycopy(this.values, 0, newValues, 0, j);
          while (input.getBytesUntilLimit() > 0)
          {
            int tempValue2 = input.readRawVarint32();
            switch (tempValue2)
            {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
              int l = j + 1;
              newValues[j] = tempValue2;
              j = l;
            }
          }
          this.values = newValues;
        }
        // popLimit restores the outer limit returned by pushLimit. Without it, reading would stop
        // at the end of this block instead of continuing through the message.
        input.popLimit(tempLength2);
      }
      }
    }
  }

  @Override
  public final boolean equals(Object obj)
  {
    boolean equal;
    if (obj == this)
    {
      equal = true;
    }
    else if (!(obj instanceof PackedEnumList))
    {
      equal = false;
    }
    else
    {
      PackedEnumList other = (PackedEnumList)obj;
      if (!InternalNano.equals(this.values, other.values))
        equal = false;
      else
        equal = unknownFieldDataEquals(other);
    }
    return equal;
  }

  @Override
  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + InternalNano.hashCode(this.values);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if ((this.values != null) && (this.values.length > 0))
      for (int i = 0; i < this.values.length; i++)
        output.writeInt32(1, this.values[i]);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if ((this.values != null) && (this.values.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.values.length; i++)
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.values[i]);
      // Example: [1, 4] gives a dataSize of 2 plus one tag byte each, 4 bytes in all. A negative
      // value would take 10 varint bytes.
      size = size + dataSize + 1 * this.values.length;
    }
    return size;
  }
}
