/*
 * A single-string protobuf message that carries header text as field 1. An empty string is treated
 * as absent by writeTo and computeSerializedSize. Unknown fields are kept by the base class and
 * take part in equals and hashCode.
 */
package com.google.metrics.proto;

public final class ReportHeader extends com.google.protobuf.nano.ExtendableMessageNano {

  public String text = "";

  public ReportHeader() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2. A later occurrence replaces the earlier text.
        case 10:
          this.text = input.e();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportHeader)) {
      return false;
    }
    ReportHeader other = (ReportHeader) o;
    // The null-aware check lets two null texts compare equal.
    if (this.text == null) {
      if (other.text != null) {
        return false;
      }
    } else if (!this.text.equals(other.text)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    i = (31 * i) + (this.text == null ? 0 : this.text.hashCode());
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Empty text is not written and adds nothing to the computed size.
    if (!this.text.equals("")) {
      output.a(1, this.text);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.text.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.text);
    }
    return size;
  }
}
