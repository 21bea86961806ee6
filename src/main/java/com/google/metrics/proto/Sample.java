/*
 * Defines a protobuf nano message with two enum-style ints (phase, category), an int64 value and
 * three int32 fields, plus a cached zero-length array that Batch uses as the default for its
 * items. mergeFrom reads fields by tag until tag 0 or a false default-branch result, and it drops
 * out-of-range enum numbers. writeTo and computeSerializedSize skip zero-valued fields under the
 * same conditions.
 */
package com.google.metrics.proto;

public final class Sample extends com.google.protobuf.nano.MessageNano {
  /**
   * Created once under double-checked locking; volatile makes the array assigned inside the lock
   * visible to readers that skip the lock.
   */
  private static volatile Sample[] instances;
  public static Sample[] emptyArray() {
    // Lazily initializes the empty array
    if (instances == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.a) {
        // The second null check stops two threads that both passed the first check from each
        // assigning an array.
        if (instances == null) {
          instances = new Sample[0];
        }
      }
    }
    return instances;
  }

  // optional .Sample.Phase phase = 1;
  public int phase = 0;

  // optional .Sample.Category category = 2;
  public int category = 0;

  // optional int64 value = 3;
  public long value = 0L;

  // optional int32 start_index = 4;
  public int startIndex = 0;

  // optional int32 end_index = 5;
  public int endIndex = 0;

  // optional int32 weight = 6;
  public int weight = 0;

  public Sample() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Sample)) {
      return false;
    }
    Sample other = (Sample) o;
    if (phase != other.phase) {
      return false;
    }
    if (category != other.category) {
      return false;
    }
    if (value != other.value) {
      return false;
    }
    if (startIndex != other.startIndex) {
      return false;
    }
    if (endIndex != other.endIndex) {
      return false;
    }
    if (weight != other.weight) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + phase;
    result = 31 * result + category;
    // value is folded to 32 bits by XOR of its halves; value = -1 gives 0, since the high and low
    // halves are both all ones and cancel.
    result = 31 * result + ((int) (value ^ (value >>> 32)));
    result = 31 * result + startIndex;
    result = 31 * result + endIndex;
    result = 31 * result + weight;
    return result;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 (1<<3 | 0); phase keeps only 0, 1 or 2, otherwise the current phase
        // stays.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              phase = value;
              break;
          }
          break;
        }
        // category accepts 0 through 21 inclusive; 22 or any negative number is ignored and the
        // field keeps its value.
        case 16: {
          int value = input.i();
          switch (value) {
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
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
              category = value;
              break;
          }
          break;
        }
        // Tag 24 is field 3 (3<<3 | 0); the locals named value live only inside the braces of the
        // other cases, so value here is the long field.
        case 24: {
          value = input.j();
          break;
        }
        // startIndex, endIndex and weight take any int that is read, with no range check.
        case 32: {
          startIndex = input.i();
          break;
        }
        case 40: {
          endIndex = input.i();
          break;
        }
        case 48: {
          weight = input.i();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (phase != 0) {
      output.a(1, phase);
    }
    if (category != 0) {
      output.a(2, category);
    }
    if (value != 0L) {
      output.b(3, value);
    }
    if (startIndex != 0) {
      output.a(4, startIndex);
    }
    if (endIndex != 0) {
      output.a(5, endIndex);
    }
    if (weight != 0) {
      output.a(6, weight);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (phase != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(1, phase);
    }
    if (category != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(2, category);
    }
    // value and the int32 fields contribute only when nonzero, matching the checks in writeTo one
    // for one.
    if (value != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(3, value);
    }
    if (startIndex != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(4, startIndex);
    }
    if (endIndex != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(5, endIndex);
    }
    if (weight != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(6, weight);
    }
    return size;
  }
}
