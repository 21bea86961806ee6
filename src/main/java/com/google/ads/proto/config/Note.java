/*
 * Defines a protobuf nano message with one string field, text, under field number 1. An empty text
 * is neither written nor counted, and keys other than 10 and 0 go to the unknown-field store.
 * equals requires both the text and those unknown fields to match.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Note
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
        // When storeUnknownField returns false, the merge stops and returns the message as read so
        // far.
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
  
  public Note()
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
    } else if (other instanceof Note) {
      Note that = (Note)other;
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
    // This is the same formula Header2 uses, so a Note and a Header2 with equal text hash alike;
    // equals still tells them apart through its instanceof check.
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
    int i = super.computeSerializedSize();
    int j = i;
    if (!this.text.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }
    return j;
  }
}
