/*
 * Represents a protobuf nano message holding two repeated 64-bit integer lists, primaryIds in
 * field 1 and secondaryIds in field 2. mergeFrom accepts each list both as separate varint entries
 * and as one packed length-delimited block and appends either form to the same array, so mixed
 * input keeps every value in arrival order. writeTo emits each element as its own entry, and
 * computeSerializedSize counts one tag byte per element to match.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LongPairList
  extends ExtendableMessageNano
{
  /**
   * mergeFrom treats a null array here as length 0, and writeTo and computeSerializedSize skip a
   * null array.
   */
  public long[] primaryIds = WireFormatNano.b;
  public long[] secondaryIds = WireFormatNano.b;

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
      // Tag 8 is field 1 as a varint with one element per tag; tag 10 below is the same field in
      // packed form.
      case 8:
      {
        int count = WireFormatNano.b(input, 8);
        int index = this.primaryIds == null ? 0 : this.primaryIds.length;
        long[] newIds = new long[count + index];
        if (index != 0)
          System.arraycopy(this.primaryIds, 0, newIds, 0, index);
        // every element except the last is followed by the next tag
        for (; index < newIds.length - 1; index++)
        {
          newIds[index] = input.j();
          input.a();
        }
        newIds[index] = input.j();
        this.primaryIds = newIds;
        break;
      }
      case 10:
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
        // Packed values are appended after existing ones: 3 stored ids plus a block of 4 gives 7
        // slots, with indexes 3-6 read in the second pass.
        int index = this.primaryIds == null ? 0 : this.primaryIds.length;
        long[] newIds = new long[count + index];
        if (index != 0)
          System.arraycopy(this.primaryIds, 0, newIds, 0, index);
        // Unlike the unpacked case, no tag sits between packed values, so every slot including the
        // last is read in this one loop.
        for (; index < newIds.length; index++)
          newIds[index] = input.j();
        this.primaryIds = newIds;
        input.d(limit);
        break;
      }
      case 16:
      {
        int count = WireFormatNano.b(input, 16);
        int index = this.secondaryIds == null ? 0 : this.secondaryIds.length;
        long[] newIds = new long[count + index];
        if (index != 0)
          System.arraycopy(this.secondaryIds, 0, newIds, 0, index);
        // every element except the last is followed by the next tag
        for (; index < newIds.length - 1; index++)
        {
          newIds[index] = input.j();
          input.a();
        }
        newIds[index] = input.j();
        this.secondaryIds = newIds;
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
        int index = this.secondaryIds == null ? 0 : this.secondaryIds.length;
        long[] newIds = new long[count + index];
        if (index != 0)
          System.arraycopy(this.secondaryIds, 0, newIds, 0, index);
        for (; index < newIds.length; index++)
          newIds[index] = input.j();
        this.secondaryIds = newIds;
        input.d(limit);
        break;
      }
      }
    }
  }

  public LongPairList()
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
    else if (other instanceof LongPairList)
    {
      LongPairList that = (LongPairList)other;
      if (InternalNano.equals(this.primaryIds, that.primaryIds)
          && InternalNano.equals(this.secondaryIds, that.secondaryIds))
        result = unknownFieldDataEquals(that);
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Same 527 seed and factor-31 folding as the other messages, written as one expression:
    // primary ids, then secondary ids, then unknown fields.
    return unknownFieldDataHashCode() + (31 * (31 * (527 + InternalNano.hashCode(this.primaryIds)) + InternalNano.hashCode(this.secondaryIds)));
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // Both lists are written as one field entry per element even if they were read in packed form,
    // so the bytes can differ from the input while the values match.
    if ((this.primaryIds != null) && (this.primaryIds.length > 0))
      for (int k = 0; k < this.primaryIds.length; k++)
        output.b(1, this.primaryIds[k]);
    if ((this.secondaryIds != null) && (this.secondaryIds.length > 0))
      for (int j = 0; j < this.secondaryIds.length; j++)
        output.a(2, this.secondaryIds[j]);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.primaryIds != null) && (this.primaryIds.length > 0))
    {
      int k = 0;
      for (int m = 0; m < this.primaryIds.length; m++)
        k += CodedOutputByteBufferNano.a(this.primaryIds[m]);
      // Each element adds its encoded length, summed in k, plus one tag byte, since tags 8 and 16
      // each fit in one byte; three ids of 1, 2 and 5 bytes give 8 + 3 = 11.
      i = i + k + 1 * this.primaryIds.length;
    }
    if ((this.secondaryIds != null) && (this.secondaryIds.length > 0))
    {
      int j = 0;
      for (int n = 0; n < this.secondaryIds.length; n++)
        j += CodedOutputByteBufferNano.a(this.secondaryIds[n]);
      i = i + j + 1 * this.secondaryIds.length;
    }
    return i;
  }
}
