/*
 * Holds a settings record and converts it to and from the protobuf wire format. The record has two
 * integers, a repeated integer list, a kind restricted to 1..17 and a boolean flag. mergeFrom
 * accepts the list in both unpacked (tag 24) and packed (tag 26) form, and each form appends to
 * values. writeTo always emits the list unpacked, and computeSerializedSize sizes it the same way.
 */
package com.google.proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SettingsMessage extends ExtendableMessageNano
{
  public Integer first;
  public Integer second;
  /**
   * Starts as WireFormatNano.a rather than null. mergeFrom and the writers still treat a null
   * array as empty.
   */
  public int[] values;
  public Integer kind;
  public Boolean enabled;

  public SettingsMessage()
  {
    this.first = null;
    this.second = null;
    this.values = WireFormatNano.a;
    this.kind = null;
    this.enabled = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.first = Integer.valueOf(input.i());
        break;
      case 16:
        this.second = Integer.valueOf(input.i());
        break;
      case 24:
        // unpacked repeated values, appended to the existing ones
        int count = WireFormatNano.b(input, 24);
        int index;
        if (this.values == null)
          index = 0;
        else
          index = this.values.length;
        int[] newValues = new int[index + count];
        if (index != 0)
          System.arraycopy(this.values, 0, newValues, 0, index);
        // Stops one slot short so the final element is read after the loop, with no further call
        // on input following it.
        while (index < -1 + newValues.length)
        {
          newValues[index] = input.i();
          input.a();
          index++;
        }
        newValues[index] = input.i();
        this.values = newValues;
        break;
      case 26:
        // packed repeated values: count them first, then rewind and read them
        int limit = input.c(input.i());
        int position = input.o();
        int packedCount = 0;
        while (input.m() > 0)
        {
          input.i();
          packedCount++;
        }
        input.e(position);
        int packedIndex;
        if (this.values == null)
          packedIndex = 0;
        else
          packedIndex = this.values.length;
        int[] packedValues = new int[packedIndex + packedCount];
        if (packedIndex != 0)
          System.arraycopy(this.values, 0, packedValues, 0, packedIndex);
        while (packedIndex < packedValues.length)
        {
          packedValues[packedIndex] = input.i();
          packedIndex++;
        }
        this.values = packedValues;
        // The value saved in limit is handed back once all packed values are read.
        input.d(limit);
        break;
      case 32:
        // only the known values 1..17 are kept
        int value = input.i();
        switch (value)
        {
        default:
          break;
        case 1:
        case 2:
        case 3:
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
        case 14:
        case 15:
        case 16:
        case 17:
          this.kind = Integer.valueOf(value);
          break;
        }
        break;
      case 40:
        this.enabled = Boolean.valueOf(input.d());
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.first != null)
      output.a(1, this.first.intValue());
    if (this.second != null)
      output.a(2, this.second.intValue());
    // Each element is written separately under field 3, even if it arrived packed.
    if ((this.values != null) && (this.values.length > 0))
    {
      int i = 0;
      while (i < this.values.length)
      {
        output.a(3, this.values[i]);
        i++;
      }
    }
    if (this.kind != null)
      output.a(4, this.kind.intValue());
    if (this.enabled != null)
      output.a(5, this.enabled.booleanValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.first != null)
      i += CodedOutputByteBufferNano.f(1, this.first.intValue());
    if (this.second != null)
      i += CodedOutputByteBufferNano.f(2, this.second.intValue());
    if ((this.values != null) && (this.values.length > 0))
    {
      int j = 0;
      for (int k = 0; k < this.values.length; k++)
        j += CodedOutputByteBufferNano.b(this.values[k]);
      // Adds 1 byte per element for the tag 24 written before each value, which fits in one byte.
      // For example, 3 elements add 3 to j.
      i = i + j + 1 * this.values.length;
    }
    if (this.kind != null)
      i += CodedOutputByteBufferNano.f(4, this.kind.intValue());
    if (this.enabled != null)
    {
      this.enabled.booleanValue();
      i += 1 + CodedOutputByteBufferNano.c(5);
    }
    return i;
  }
}
