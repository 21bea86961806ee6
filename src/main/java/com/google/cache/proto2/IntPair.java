/*
 * Holds optional minimum and maximum ints as fields 1 and 2, both written with the same c call and
 * sized with the matching g call. No ordering between the two values is checked here; mergeFrom
 * stores whatever arrives, with the last occurrence of a tag winning.
 */
package com.google.cache.proto2;

public final class IntPair extends com.google.protobuf.nano.d_2 {

  public Integer minValue = null;

  public Integer maxValue = null;

  public IntPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.minValue != null) {
      output.c(1, this.minValue.intValue());
    }
    if (this.maxValue != null) {
      output.c(2, this.maxValue.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.minValue != null) {
      computedSize += com.google.protobuf.nano.b_2.g(1, this.minValue.intValue());
    }
    if (this.maxValue != null) {
      computedSize += com.google.protobuf.nano.b_2.g(2, this.maxValue.intValue());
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
          this.minValue = input.i();
          continue;
        }
        case 16: {
          this.maxValue = input.i();
          continue;
        }
        default: {
          if (!storeUnknownField(
              input, tag)) {
            // A false return ends parsing early and hands back the message as filled so far.
            return this;
          }
          continue;
        }
      }
    }
  }

}
