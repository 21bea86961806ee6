/*
 * Holds two optional booleans and an optional choice limited to 0, 1 or 2 as fields 1 to 3. Each
 * field is written and sized only when non-null, so each boolean can independently be unset, false
 * or true. mergeFrom drops choice values outside 0..2 and leaves the field unchanged.
 */
package com.google.cache.proto2;

public final class TriStateFlags extends com.google.protobuf.nano.d_2 {

  public Boolean firstFlag = null;

  public Boolean secondFlag = null;

  public Integer choice = null;

  public TriStateFlags() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.firstFlag != null) {
      output.a(1, this.firstFlag.booleanValue());
    }
    if (this.secondFlag != null) {
      output.a(2, this.secondFlag.booleanValue());
    }
    if (this.choice != null) {
      output.a(3, this.choice.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.firstFlag != null) {
      this.firstFlag.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(1) + 1;
    }
    if (this.secondFlag != null) {
      this.secondFlag.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(2) + 1;
    }
    if (this.choice != null) {
      // f is the size call paired with the a(3, int) write, as for the enum-like fields in the
      // other messages.
      computedSize +=
          com.google.protobuf.nano.b_2.f(3, this.choice.intValue());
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
          this.firstFlag = input.d();
          continue;
        }
        case 16: {
          this.secondFlag = input.d();
          continue;
        }
        case 24: {
          int value = input.i();
          // Only tag 24, field 3 as a varint, reaches this check; e.g. reading 3 leaves choice
          // null on a fresh message.
          switch(value) {
            case 0:
            case 1:
            case 2:
              this.choice = value;
              break;
          }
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
