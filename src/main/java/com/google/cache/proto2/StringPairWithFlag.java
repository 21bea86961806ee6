/*
 * Holds two optional strings and an optional boolean as message fields 1 to 3, with null meaning
 * absent. writeTo and computeSerializedSize each skip null fields, and mergeFrom overwrites a
 * field every time its tag appears.
 */
package com.google.cache.proto2;

public final class StringPairWithFlag extends com.google.protobuf.nano.d_2 {

  public String name = null;

  public String label = null;

  public Boolean enabled = null;

  public StringPairWithFlag() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    // Only null skips the field; an empty string is non-null and is still written.
    if (this.name != null) {
      output.a(1, this.name);
    }
    if (this.label != null) {
      output.a(2, this.label);
    }
    if (this.enabled != null) {
      output.a(3, this.enabled.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.name != null) {
      computedSize += com.google.protobuf.nano.b_2.b(1, this.name);
    }
    if (this.label != null) {
      computedSize += com.google.protobuf.nano.b_2.b(2, this.label);
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(3) + 1;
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
        // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type (field << 3 | 2);
        // tag 24 is field 3 as a varint.
        case 10: {
          this.name = input.e();
          continue;
        }
        case 18: {
          this.label = input.e();
          continue;
        }
        case 24: {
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
