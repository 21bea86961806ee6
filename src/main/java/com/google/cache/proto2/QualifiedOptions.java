/*
 * Holds two optional booleans, an enum-like mode and an int level as fields 1 to 4, writing and
 * sizing only the non-null ones in field order. mergeFrom stores the booleans and level as read
 * but accepts mode only when it is 0 to 4.
 */
package com.google.cache.proto2;

public final class QualifiedOptions extends com.google.protobuf.nano.d_2 {

  public Boolean flagOne = null;

  public Boolean flagTwo = null;

  public Integer mode = null;

  public Integer level = null;

  public QualifiedOptions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.flagOne != null) {
      output.a(1, this.flagOne.booleanValue());
    }
    if (this.flagTwo != null) {
      output.a(2, this.flagTwo.booleanValue());
    }
    if (this.mode != null) {
      output.a(3, this.mode.intValue());
    }
    if (this.level != null) {
      output.c(4, this.level.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.flagOne != null) {
      this.flagOne.booleanValue();
      // The boolean's value is discarded because true and false encode to the same size; the 1 is
      // its payload byte.
      computedSize += com.google.protobuf.nano.b_2.c(1) + 1;
    }
    if (this.flagTwo != null) {
      this.flagTwo.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(2) + 1;
    }
    if (this.mode != null) {
      // mode is sized with f to pair with its a write, while level pairs c with g, so the computed
      // size tracks the bytes writeTo emits.
      computedSize +=
          com.google.protobuf.nano.b_2.f(3, this.mode.intValue());
    }
    if (this.level != null) {
      computedSize += com.google.protobuf.nano.b_2.g(4, this.level.intValue());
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
          this.flagOne = input.d();
          continue;
        }
        case 16: {
          this.flagTwo = input.d();
          continue;
        }
        case 24: {
          int value = input.i();
          // Any other value is ignored without error, e.g. reading 9 leaves mode as it was, null
          // on a fresh message.
          switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.mode = value;
              break;
          }
          continue;
        }
        case 32: {
          this.level = input.i();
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
