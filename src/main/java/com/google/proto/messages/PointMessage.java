/*
 * Holds two optional integer fields, numbered 1 and 2, and moves them to and from the protobuf
 * wire format through the nano runtime. mergeFrom fills the fields from input, and writeTo emits
 * each non-null field. computeSerializedSize must count exactly what writeTo emits. A null field
 * is absent and costs no bytes.
 */
package com.google.proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PointMessage extends ExtendableMessageNano
{
  public Integer first;
  public Integer second;

  public PointMessage()
  {
    this.first = null;
    this.second = null;
    this.unknownFieldData = null;
    // -1 marks the cached size as not yet computed, so the next size request recomputes it.
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      // Tags follow protobuf key encoding, field number times 8 plus wire type: 8 is field 1 and
      // 16 is field 2, both varints. A repeated tag overwrites the earlier value.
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
    return i;
  }
}
