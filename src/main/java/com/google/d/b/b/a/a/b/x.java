/*
 * Describes a message with a nested y (field 1), a Boolean (2), a repeated list of small ints (3),
 * a nested a_2 (4) and two Integers (5, 6). Ranges are enforced only in mergeFrom: field 3 keeps
 * values 0..24, and fields 5 and 6 keep 0..4, dropping the rest. Field 3 is read in both unpacked
 * form (tag 24) and packed form (tag 26), but computeSerializedSize and writeTo always emit it
 * unpacked, with one tag per element.
 */
package com.google.d.b.b.a.a.b;

public final class x extends com.google.protobuf.nano.ExtendableMessageNano {
  public y a = null;
  public Boolean b = null;
  public int[] c = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
  public a_2 d = null;
  public Integer e = null;
  public Integer f = null;
  public x() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.a);
    }
    if (this.b != null) {
      this.b.booleanValue();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2)
          + 1;
    }
    if (this.c != null && this.c.length > 0) {
      int dataSize = 0;
      for (int element : this.c) {
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
            .b(element);
      }
      size += dataSize;
      // Each element carries its own tag, and the tag for field 3 as a varint (24) fits in one
      // byte, hence one extra byte per element.
      size += 1 * this.c.length;
    }
    if (this.d != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.d);
    }
    if (this.e != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.e.intValue());
    }
    if (this.f != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.f.intValue());
    }
    return size;
  }
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.a != null) {
      output.a(1, this.a);
    }
    if (this.b != null) {
      output.writeBool(2, this.b.booleanValue());
    }
    if (this.c != null && this.c.length > 0) {
      for (int element : this.c) {
        output.a(3, element);
      }
    }
    if (this.d != null) {
      output.a(4, this.d);
    }
    if (this.e != null) {
      output.a(5, this.e.intValue());
    }
    if (this.f != null) {
      output.a(6, this.f.intValue());
    }
    super.writeTo(output);
  }
  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // An existing y is merged into rather than replaced, so two field-1 entries combine
          // their fields.
          if (this.a == null) {
            this.a = new y();
          }
          input.readMessage(this.a);
          break;
        }
        case 16: {
          this.b = input.d();
          break;
        }
        case 24: {
          // getRepeatedFieldArrayLength counts the run of consecutive tag-24 entries, so all of
          // their values can be gathered in one pass.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 24);
          int[] validValues = new int[arrayLength];
          int validCount = 0;
          for (int i = 0; i < arrayLength; i++) {
            // The switch already consumed the first tag. Before each later value, its tag is read
            // by the same call used at the top of the loop.
            if (i != 0) {
              input.a();
            }
            int value = input.i();
            // Only values 0..24 are kept.
            switch (value) {
              case 0: case 1: case 2: case 3: case 4:
              case 5: case 6: case 7: case 8: case 9:
              case 10: case 11: case 12: case 13: case 14:
              case 15: case 16: case 17: case 18: case 19:
              case 20: case 21: case 22: case 23: case 24:
                validValues[validCount++] = value;
                break;
              default:
                break;
            }
          }
          // validValues ends in unused slots when values were dropped, so it is adopted directly
          // only when c is empty and nothing was dropped. Otherwise a new array holds the old c
          // followed by the kept values; for example, c = [1] and input [2, 99, 5] give [1, 2, 5].
          if (validCount != 0) {
            int i = this.c == null ? 0 : this.c.length;
            if (i == 0 && validCount == validValues.length) {
              this.c = validValues;
            } else {
              int[] newArray = new int[i + validCount];
              if (i != 0) {
                java.lang.System.arraycopy(this.c, 0, newArray, 0, i);
              }
              java.lang.System.arraycopy(validValues, 0, newArray, i, validCount);
              this.c = newArray;
            }
          }
          break;
        }
        case 26: {
          // Tag 26 is field 3 as one length-delimited block of varints. Its byte length is read
          // first, and oldLimit is kept so it can be restored after the block.
          final int length = input.i();
          final int oldLimit = input.c(length);
          int arrayLength = 0;
          final int position = input.o();
          // First pass counts the values 0..24, second pass stores them.
          while (input.m() > 0) {
            switch (input.i()) {
              case 0: case 1: case 2: case 3: case 4:
              case 5: case 6: case 7: case 8: case 9:
              case 10: case 11: case 12: case 13: case 14:
              case 15: case 16: case 17: case 18: case 19:
              case 20: case 21: case 22: case 23: case 24:
                arrayLength++;
                break;
              default:
                break;
            }
          }
          // Counting first sizes newArray exactly, so no trimming is needed. With c empty and
          // input [3, 30, 7], the count is 2 and c becomes [3, 7]. If nothing is in range, c is
          // left as it was.
          if (arrayLength != 0) {
            input.e(position);
            int i = this.c == null ? 0 : this.c.length;
            final int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.c, 0, newArray, 0, i);
            }
            while (input.m() > 0) {
              int value = input.i();
              switch (value) {
                case 0: case 1: case 2: case 3: case 4:
                case 5: case 6: case 7: case 8: case 9:
                case 10: case 11: case 12: case 13: case 14:
                case 15: case 16: case 17: case 18: case 19:
                case 20: case 21: case 22: case 23: case 24:
                  newArray[i++] = value;
                  break;
                default:
                  break;
              }
            }
            this.c = newArray;
          }
          // Runs on both paths, including when no value was kept, so reading resumes after the
          // packed block.
          input.d(oldLimit);
          break;
        }
        case 34: {
          // As with field 1, an existing a_2 is merged into rather than replaced.
          if (this.d == null) {
            this.d = new a_2();
          }
          input.readMessage(this.d);
          break;
        }
        case 40: {
          // Fields 5 and 6 share the 0..4 range. A value outside it, such as 9, is read and
          // dropped, leaving the earlier e or f.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.e = value;
            default:
              break;
          }
          break;
        }
        case 48: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.f = value;
            default:
              break;
          }
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
