/*
 * Holds two optional longs as varint fields 1 and 2, each written by a and sized by e only when
 * non-null. mergeFrom reads tags 8 and 16 into first and second, stops on a zero tag, and passes
 * every other tag to storeUnknownField.
 */
package com.google.cache.proto2;

public final class LongPair extends com.google.protobuf.nano.d_2 {

  public Long first = null;

  public Long second = null;

  public LongPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.first != null) {
      output.a(1, this.first.longValue());
    }
    if (this.second != null) {
      output.a(2, this.second.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.first != null) {
      computedSize += com.google.protobuf.nano.b_2.e(1, this.first.longValue());
    }
    if (this.second != null) {
      computedSize += com.google.protobuf.nano.b_2.e(2, this.second.longValue());
    }
    return computedSize;
  }

  @Override
  public final com.google.protobuf.nano.k mergeFrom(
      com.google.protobuf.nano.a_2 input)
      {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Tag 8 is field 1 with the varint wire type; a later tag 8 overwrites first.
          this.first = input.j();
          continue;
        }
        case 16: {
          this.second = input.j();
          continue;
        }
        default: {
          if (!storeUnknownField(
              input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

}
