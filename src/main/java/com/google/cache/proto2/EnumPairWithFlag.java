/*
 * Carries two optional enum-like ints and an optional boolean as message fields 1 to 3. writeTo
 * and computeSerializedSize handle each non-null field in the same order, and mergeFrom only
 * stores 0, 1 or 2 into either int.
 */
package com.google.cache.proto2;

public final class EnumPairWithFlag extends com.google.protobuf.nano.d_2 {

  public Integer modeA = null;

  public Integer modeB = null;

  public Boolean enabled = null;

  public EnumPairWithFlag() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.modeA != null) {
      output.a(1, this.modeA.intValue());
    }
    if (this.modeB != null) {
      output.a(2, this.modeB.intValue());
    }
    if (this.enabled != null) {
      output.a(3, this.enabled.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.modeA != null) {
      computedSize +=
          com.google.protobuf.nano.b_2.f(1, this.modeA.intValue());
    }
    if (this.modeB != null) {
      computedSize +=
          com.google.protobuf.nano.b_2.f(2, this.modeB.intValue());
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // The value is discarded because a boolean's encoded size is the same for true and false;
      // the 1 is its single payload byte.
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
        case 8: {
          int value = input.i();
          // Values outside 0..2 are dropped without error and modeA keeps its prior value, e.g.
          // reading 7 into a fresh message leaves modeA null; modeB below follows the same rule.
          switch(value) {
            case 0:
            case 1:
            case 2:
              this.modeA = value;
              break;
          }
          continue;
        }
        case 16: {
          int value = input.i();
          switch(value) {
            case 0:
            case 1:
            case 2:
              this.modeB = value;
              break;
          }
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
