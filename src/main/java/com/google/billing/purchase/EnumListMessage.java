/*
 * Holds a repeated enum field 1 as an int array and converts it to and from the protobuf wire
 * format through the nano runtime. mergeFrom appends decoded values to values. It accepts both the
 * unpacked form, one tag per element, and the packed form, and it drops any number outside the
 * accepted set. writeTo emits one tagged entry per element, and computeSerializedSize has to agree
 * with it byte for byte. equals and hashCode compare only the array contents.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EnumListMessage
    extends MessageNano
{
  /**
   * Starts as the shared empty array rather than null, though every method here still treats null
   * as empty.
   */
  public int[] values = WireFormatNano.EMPTY_INT_ARRAY;

  public EnumListMessage()
  {
    // -1 marks the serialized size as not yet computed for the MessageNano size cache.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj)
  {
    boolean result = true;
    if (obj == this)
      return result;
    if (!(obj instanceof EnumListMessage))
      return false;
    EnumListMessage other = (EnumListMessage)obj;
    if (!InternalNano.equals(this.values, other.values))
      result = false;
    return result;
  }

  @Override
  public final int hashCode()
  {
    // 527 is 17 * 31, the usual seed; equal arrays give equal hashes, which keeps this consistent
    // with equals.
    return 527 + InternalNano.hashCode(this.values);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 with wire type 0, an unpacked varint element; length counts this entry
      // and the directly following entries with the same tag, so a whole run is read in one pass.
      case 8:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
        int[] array = new int[length];
        int count = 0;
        for (int n = 0; n < length; n++)
        {
          if (n != 0)
            input.a();
          int value = input.i();
          // only known enum values are kept
          switch (value)
          {
          case 1:
          case 2:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
            array[count] = value;
            count++;
            break;
          }
        }
        if (count != 0)
        {
          int oldLength = this.values == null ? 0 : this.values.length;
          // The decoded array is adopted directly only when nothing was held before and no value
          // was dropped; e.g. decoding 1, 3, 5 into an empty message gives count 2 against length
          // 3, so the copy path builds [1, 5] instead.
          if ((oldLength == 0) && (count == array.length))
          {
            this.values = array;
            break;
          }
          // Existing values keep their place and new ones are appended, so repeated merges
          // concatenate.
          int[] merged = new int[oldLength + count];
          if (oldLength != 0)
            System.arraycopy(this.values, 0, merged, 0, oldLength);
          System.arraycopy(array, 0, merged, oldLength, count);
          this.values = merged;
        }
        break;
      }
      // Tag 10 is field 1 with wire type 2: one length prefix followed by bare varints.
      case 10:
      {
        // packed encoding: count the known values first, then rewind and copy them
        int limit = input.c(input.i());
        // The start of the block is kept so the second pass can scan the same bytes again.
        int position = input.o();
        int count = 0;
        while (input.m() > 0)
        {
          switch (input.i())
          {
          case 1:
          case 2:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
            count++;
            break;
          }
        }
        if (count != 0)
        {
          input.e(position);
          int oldLength = this.values == null ? 0 : this.values.length;
          // The first pass's count sizes merged exactly, so no slot is left unused, unlike the
          // unpacked branch.
          int[] merged = new int[count + oldLength];
          if (oldLength != 0)
            System.arraycopy(this.values, 0, merged, 0, oldLength);
          while (input.m() > 0)
          {
            int value = input.i();
            switch (value)
            {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
              merged[oldLength] = value;
              oldLength++;
              break;
            }
          }
          this.values = merged;
        }
        // Runs on both paths, even when count is 0, pairing with the limit taken at the start of
        // the block.
        input.d(limit);
        break;
      }
      default:
        // Unknown tags go to the library; a false result ends parsing as if the message had ended.
        if (!WireFormatNano.parseUnknownField(input, tag))
          return this;
        break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Writes the unpacked form, one field-1 entry per element, even though mergeFrom also accepts
    // packed input.
    if ((this.values != null) && (this.values.length > 0))
      for (int i = 0; i < this.values.length; i++)
        output.a(1, this.values[i]);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.values != null) && (this.values.length > 0))
    {
      int j = 0;
      for (int k = 0; k < this.values.length; k++)
        j += CodedOutputByteBufferNano.b(this.values[k]);
      // Each element costs its value size, summed in j, plus one tag byte, because tag 8 fits in a
      // single byte; e.g. two elements whose sizes sum to 2 add 4 bytes.
      i = i + j + 1 * this.values.length;
    }
    return i;
  }
}
