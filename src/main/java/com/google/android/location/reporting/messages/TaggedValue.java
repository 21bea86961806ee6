/*
 * Holds a nano protobuf message that pairs an optional string (field 1) with an optional long
 * (field 2), where null means unset. mergeFrom reads both by tag and keeps unrecognized tags as
 * unknown-field data. writeTo and computeSerializedSize cover only non-null fields. equals and
 * hashCode compare both fields plus the unknown data.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TaggedValue
  extends ExtendableMessageNano
{
  public String tag = null;
  public Long value = null;
  
  public TaggedValue()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int fieldTag = input.a();
      switch (fieldTag)
      {
      default: 
        if (!storeUnknownField(input, fieldTag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tag 10 is (1 << 3) | 2, the length-delimited field 1, and tag 16 is (2 << 3) | 0, field 2
      // as a varint. A repeated tag overwrites the earlier value.
      case 10: 
        this.tag = input.e();
        break;
      case 16: 
        this.value = Long.valueOf(input.j());
      }
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TaggedValue)) {
      return false;
    }
    TaggedValue that = (TaggedValue)other;
    if (this.tag == null)
    {
      if (that.tag != null) {
        return false;
      }
    }
    else if (!this.tag.equals(that.tag)) {
      return false;
    }
    if (this.value == null)
    {
      if (that.value != null) {
        return false;
      }
    }
    else if (!this.value.equals(that.value)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }
  
  @Override
  public final int hashCode()
  {
    // A null field adds 0. So a message with both fields null hashes to 527 × 31 × 31 = 506447,
    // plus the unknown-data hash.
    int result = 527 + (this.tag == null ? 0 : this.tag.hashCode());
    result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.tag != null) {
      output.writeString(1, this.tag);
    }
    if (this.value != null) {
      output.b(2, this.value.longValue());
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Adds each non-null field's size to the superclass count, with the same field numbers as
    // writeTo, so the predicted length matches the bytes written.
    int size = super.computeSerializedSize();
    if (this.tag != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.tag);
    }
    if (this.value != null) {
      size += CodedOutputByteBufferNano.f(2, this.value.longValue());
    }
    return size;
  }
}
