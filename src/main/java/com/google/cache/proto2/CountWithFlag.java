/*
 * Holds an optional int count and an optional boolean as a protobuf message, serializing only the
 * fields that are non-null. writeTo emits them in field order 1 then 2, computeSerializedSize adds
 * the matching byte counts, and mergeFrom reads tags until a zero tag or until storeUnknownField
 * returns false.
 */
package com.google.cache.proto2;

public final class CountWithFlag extends com.google.protobuf.nano.d_2 {

  public Integer count = null;

  public Boolean enabled = null;

  public CountWithFlag() {
    this.unknownFieldData = null;
    // A cachedSize of -1 marks the encoded size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.count != null) {
      output.c(1, this.count.intValue());
    }
    if (this.enabled != null) {
      output.a(2, this.enabled.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.count != null) {
      computedSize += com.google.protobuf.nano.b_2.g(1, this.count.intValue());
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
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
        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); likewise tag 16 is field 2, and
        // a repeated tag overwrites the earlier value.
        case 8: {
          this.count = input.i();
          continue;
        }
        case 16: {
          this.enabled = input.d();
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
