/*
 * Defines a protobuf nano message that pairs a string label (field 1, key 10) with an int count
 * (field 2, key 16, varint). The defaults, an empty label and a zero count, are skipped both on
 * output and in size counting, so they round-trip as unset. Other keys go to the unknown-field
 * store.
 */
package com.google.messages.tagged;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledCount
  extends ExtendableMessageNano
{
  public String label = "";
  public int count = 0;
  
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
        this.label = input.readString();
        break;
      case 16: 
        this.count = input.i();
      }
    }
  }
  
  public LabeledCount()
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
    } else if (other instanceof LabeledCount) {
      LabeledCount that = (LabeledCount)other;
      if ((this.label == null ? that.label == null : this.label.equals(that.label)) && this.count == that.count) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.label == null ? 0 : this.label.hashCode();
    // With label null and count 5, (0 + 527) * 31 = 16337; adding 5 gives 16342, and times 31
    // gives 506602, to which the unknown-field hash is added.
    return ((i + 527) * 31 + this.count) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (!this.label.equals("")) {
      output.writeString(1, this.label);
    }
    if (this.count != 0) {
      output.a(2, this.count);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (!this.label.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(1, this.label);
    }
    i = j;
    // This uses the same count != 0 test as writeTo, so the computed size matches the bytes
    // written.
    if (this.count != 0) {
      i = j + CodedOutputByteBufferNano.f(2, this.count);
    }
    return i;
  }
}
