/*
 * Defines a protobuf nano message whose title (field 1) and value (field 2) use null to mean
 * absent. An empty title or a zero value is therefore still written and counted, unlike in the
 * classes that skip defaults. The int read for key 16 is boxed with Integer.valueOf.
 */
package com.google.messages.tagged;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TaggedValue
  extends ExtendableMessageNano
{
  public String title = null;
  public Integer value = null;
  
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
        this.title = input.readString();
        break;
      case 16: 
        this.value = Integer.valueOf(input.i());
      }
    }
  }
  
  public TaggedValue()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.title != null) {
      output.writeString(1, this.title);
    }
    if (this.value != null) {
      output.a(2, this.value.intValue());
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Each field's size is added under the same null check writeTo uses, after the superclass's
    // unknown-field bytes.
    int i = super.computeSerializedSize();
    if (this.title != null) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    if (this.value != null) {
      i += CodedOutputByteBufferNano.f(2, this.value.intValue());
    }
    return i;
  }
}
