/*
 * Holds an optional int count (field 1) and an optional long offset (field 2), both varint-tagged
 * on the wire. writeTo and computeSerializedSize each skip null fields, and each field's size call
 * pairs with its write call: c with g for the int, a with e for the long.
 */
package com.google.cache.proto2;

public final class IntLongPair extends com.google.protobuf.nano.d_2 {

  public Integer count = null;

  public Long offset = null;

  public IntLongPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.count != null) {
      output.c(1, this.count.intValue());
    }
    if (this.offset != null) {
      output.a(2, this.offset.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.count != null) {
      computedSize += com.google.protobuf.nano.b_2.g(1, this.count.intValue());
    }
    if (this.offset != null) {
      computedSize += com.google.protobuf.nano.b_2.e(2, this.offset.longValue());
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
          this.count = input.i();
          continue;
        }
        case 16: {
          // Tag 16 is field 2 with the varint wire type; the value read replaces any earlier
          // offset.
          this.offset = input.j();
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
