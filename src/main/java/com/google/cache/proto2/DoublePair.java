/*
 * Stores two optional doubles as message fields 1 and 2, each written only when non-null. Sizes
 * are each field's tag cost plus a fixed 8-byte payload, and mergeFrom overwrites whichever fields
 * appear in the input, leaving the others untouched.
 */
package com.google.cache.proto2;

public final class DoublePair extends com.google.protobuf.nano.d_2 {

  public Double first = null;

  public Double second = null;

  public DoublePair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.first != null) {
      output.a(1, this.first.doubleValue());
    }
    if (this.second != null) {
      output.a(2, this.second.doubleValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.first != null) {
      this.first.doubleValue();
      // The 8 is the fixed 64-bit payload a double always takes, so the unboxed value above is
      // discarded.
      computedSize += com.google.protobuf.nano.b_2.c(1) + 8;
    }
    if (this.second != null) {
      this.second.doubleValue();
      computedSize += com.google.protobuf.nano.b_2.c(2) + 8;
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
        // Tag 9 is field 1 with the 64-bit wire type (1 << 3 | 1); longBitsToDouble reinterprets
        // those bits, e.g. 0x3FF0000000000000 becomes 1.0.
        case 9: {
          this.first = Double.longBitsToDouble(input.l());
          continue;
        }
        case 17: {
          this.second = Double.longBitsToDouble(input.l());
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
