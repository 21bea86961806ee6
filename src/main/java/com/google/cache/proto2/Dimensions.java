/*
 * Holds an optional width and height as a two-field nano protobuf message. Each is written only
 * when non-null and read back from tags 8 and 16 with no range check, so zero or negative values
 * pass through unchanged.
 */
package com.google.cache.proto2;

public final class Dimensions extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer width = null;
  public Integer height = null;

  public Dimensions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.width != null) {
      output.a(1, this.width.intValue());
    }
    if (this.height != null) {
      output.a(2, this.height.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.width != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.width.intValue());
    }
    if (this.height != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.height.intValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0. A repeated entry
        // overwrites the earlier one.
        case 8:
          this.width = Integer.valueOf(input.i());
          continue;
        case 16:
          this.height = Integer.valueOf(input.i());
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}
