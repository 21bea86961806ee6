/*
 * Defines a protobuf nano message with a single string field, text, under field number 1 (key 10).
 * mergeFrom keeps unrecognized keys as unknown fields. writeTo skips an empty text and then emits
 * those unknown fields. computeSerializedSize adds the string's size only when writeTo would write
 * it.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Header2
  extends ExtendableMessageNano
{
  public String text = "";
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        this.text = input.readString();
      }
    }
  }
  
  public Header2()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this) {
      result = true;
    } else if (other instanceof Header2) {
      Header2 that = (Header2)other;
      if (this.text == null ? that.text == null : this.text.equals(that.text)) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.text == null ? 0 : this.text.hashCode();
    // If text is null the first term is 0, giving (0 + 527) * 31 = 16337 before the unknown-field
    // hash is added.
    return (i + 527) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (!this.text.equals("")) {
      output.writeString(1, this.text);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // The total starts from the unknown-field bytes counted by the superclass, which matches
    // super.writeTo being called last in writeTo.
    int i = super.computeSerializedSize();
    int j = i;
    if (!this.text.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
    return j;
  }
}
