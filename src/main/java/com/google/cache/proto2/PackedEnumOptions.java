/*
 * Holds a repeated enum-like int list (field 1) plus two optional booleans and an optional int
 * level (fields 2 to 4). writeTo emits every list element as its own tagged entry, and
 * computeSerializedSize counts one tag byte per element to match. mergeFrom accepts the list in
 * both unpacked (tag 8) and packed (tag 10) form, keeps only values 0 to 12, and appends them to
 * the existing array rather than replacing it.
 */
package com.google.cache.proto2;

public final class PackedEnumOptions extends com.google.protobuf.nano.d_2 {

  /**
   * Defaults to n.a rather than null, yet each use below still checks for null and for length
   * zero.
   */
  public int[] values = com.google.protobuf.nano.n.a;

  public Boolean flagOne = null;

  public Boolean flagTwo = null;

  public Integer level = null;

  public PackedEnumOptions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if ((this.values != null) && (this.values.length > 0)) {
      for (int i = 0; i < this.values.length; i++) {
        output.a(1, this.values[i]);
      }
    }
    if (this.flagOne != null) {
      output.a(2, this.flagOne.booleanValue());
    }
    if (this.flagTwo != null) {
      output.a(3, this.flagTwo.booleanValue());
    }
    if (this.level != null) {
      output.c(4, this.level.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if ((this.values != null) && (this.values.length > 0)) {
      int dataSize = 0;
      for (int i = 0; i < this.values.length; i++) {
        dataSize += com.google.protobuf.nano.b_2
            .b(this.values[i]);
      }
      computedSize += dataSize;
      // Field 1 with the varint wire type has tag 8, which fits in one byte, so each element adds
      // exactly one tag byte; e.g. three elements add 3.
      computedSize += 1 * this.values.length;
    }
    if (this.flagOne != null) {
      this.flagOne.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(2) + 1;
    }
    if (this.flagTwo != null) {
      this.flagTwo.booleanValue();
      computedSize += com.google.protobuf.nano.b_2.c(3) + 1;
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
          // Unpacked repeated values; unknown enum values are skipped.
          int arrayLength = com.google.protobuf.nano.n
              .b(input, 8);
          int[] newValues = new int[arrayLength];
          int i = 0;
          int j = 0;
          for (; i < arrayLength; i++) {
            // The outer loop already consumed the first element's tag; for later elements the same
            // input.a() that yields tags there is called to step past each repeated tag.
            if (i != 0) {
              input.a();
            }
            int value = input.i();
            switch(value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
                newValues[j++] = value;
                break;
            }
          }
          if (j != 0) {
            int k = (this.values == null) ? 0 : this.values.length;
            // The fresh array is reused only when it is exactly full and nothing precedes it;
            // otherwise old values are copied first and only the first j slots of newValues
            // follow, e.g. existing {1} and incoming {2, 99, 4} give {1, 2, 4}.
            if ((k == 0) && (j == newValues.length)) {
              this.values = newValues;
            } else {
              int[] newArray = new int[k + j];
              if (k != 0) {
                System.arraycopy(this.values, 0, newArray, 0, k);
              }
              System.arraycopy(newValues, 0, newArray, k, j);
              this.values = newArray;
            }
          }
          continue;
        }
        case 10: {
          // Packed values: count the known ones, rewind, then copy them.
          int arrayLimit =
              input.c(input.i());
          int startPosition = input.o();
          int i = 0;
          // This pass only counts values 0 to 12 so newArray can be sized exactly; e.g. old {5}
          // and packed {1, 40, 2} give i = 2 and a length-3 result {5, 1, 2}.
          while (input.m() > 0) {
            switch(input.i()) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
                i++;
                break;
            }
          }
          if (i != 0) {
            input.e(startPosition);
            int j = (this.values == null) ? 0 : this.values.length;
            int[] newArray = new int[j + i];
            if (j != 0) {
              System.arraycopy(this.values, 0, newArray, 0, j);
            }
            // This pass must accept exactly the same values as the counting pass, or writes into
            // newArray would overrun it or leave trailing zeros.
            while (input.m() > 0) {
              int value = input.i();
              switch(value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                  newArray[j++] = value;
              }
            }
            this.values = newArray;
          }
          // Runs whether or not any value was kept, pairing with the c call that produced
          // arrayLimit.
          input.d(arrayLimit);

          continue;
        }
        case 16: {
          this.flagOne = input.d();
          continue;
        }
        case 24: {
          this.flagTwo = input.d();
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
