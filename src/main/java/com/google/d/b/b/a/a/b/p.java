/*
 * Holds one optional Integer as field 1. mergeFrom accepts it only in the range 0..2, but the size
 * and write steps encode whatever a holds without that check. A value outside the range that is
 * set directly in code is still written.
 */
package com.google.d.b.b.a.a.b;

public final class p extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer a = null;
  public p() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.a.intValue());
    }
    return size;
  }
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.a != null) {
      output.a(1, this.a.intValue());
    }
    super.writeTo(output);
  }
  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int value = input.i();
          // Values outside 0..2 are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.a = value;
            default:
              break;
          }
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
