/*
 * Holds an optional int index (field 1) and an optional boolean active (field 2), writing and
 * sizing only the non-null ones in that order. mergeFrom loops over tags, overwriting a field each
 * time its tag appears, so a repeated index keeps its last value.
 */
package com.google.cache.proto2;

public final class IndexWithFlag extends com.google.protobuf.nano.d_2 {

  public Integer index = null;

  public Boolean active = null;

  public IndexWithFlag() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.index != null) {
      output.c(1, this.index.intValue());
    }
    if (this.active != null) {
      output.a(2, this.active.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.index != null) {
      computedSize += com.google.protobuf.nano.b_2.g(1, this.index.intValue());
    }
    if (this.active != null) {
      this.active.booleanValue();
      // Only the one payload byte is added; the boolean's value does not change its size.
      computedSize += com.google.protobuf.nano.b_2.c(2) + 1;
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
          this.index = input.i();
          continue;
        }
        case 16: {
          // Tag 16 is field 2 with the varint wire type; tags not matched here go to
          // storeUnknownField.
          this.active = input.d();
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
