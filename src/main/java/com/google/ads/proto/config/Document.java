/*
 * Defines a protobuf nano message with three optional nested Section2 messages, header, body and
 * footer, under field numbers 1, 2 and 3. mergeFrom reads keys until it meets 0 or an unrecognized
 * key it cannot keep, and creates each section the first time it appears. writeTo emits only
 * non-null sections and then the unknown fields through the superclass. computeSerializedSize
 * counts the same fields under the same null checks. equals and hashCode cover the sections and
 * the unknown fields together.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Document
  extends ExtendableMessageNano
{
  public Section2 header = null;
  public Section2 body = null;
  public Section2 footer = null;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
      // Case labels follow protobuf key encoding, field number times eight plus wire type, so 10,
      // 18 and 26 are fields 1, 2 and 3 as length-delimited data.
      switch (tag)
      {
      // storeUnknownField keeps unrecognized keys for super.writeTo to emit again; a false return
      // ends the merge.
      default: 
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        // An existing section is reused, so a second occurrence of field 1 merges into it instead
        // of replacing it.
        if (this.header == null) {
          this.header = new Section2();
        }
        input.readMessage(this.header);
        break;
      case 18: 
        if (this.body == null) {
          this.body = new Section2();
        }
        input.readMessage(this.body);
        break;
      case 26: 
        if (this.footer == null) {
          this.footer = new Section2();
        }
        input.readMessage(this.footer);
      }
    }
  }
  
  public Document()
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
    } else if (other instanceof Document) {
      Document that = (Document)other;
      if ((this.header == null ? that.header == null : this.header.equals(that.header)) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.footer == null ? that.footer == null : this.footer.equals(that.footer))) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.header == null ? 0 : this.header.hashCode();
    i = (i + 527) * 31;
    int k = this.body == null ? 0 : this.body.hashCode();
    k = (i + k) * 31;
    i = this.footer == null ? 0 : this.footer.hashCode();
    return (k + i) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.header != null) {
      output.a(1, this.header);
    }
    if (this.body != null) {
      output.a(2, this.body);
    }
    if (this.footer != null) {
      output.a(3, this.footer);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int j = super.computeSerializedSize();
    int i = j;
    if (this.header != null) {
      i = j + CodedOutputByteBufferNano.b(1, this.header);
    }
    j = i;
    if (this.body != null) {
      j = i + CodedOutputByteBufferNano.b(2, this.body);
    }
    i = j;
    if (this.footer != null) {
      i = j + CodedOutputByteBufferNano.b(3, this.footer);
    }
    return i;
  }
}
