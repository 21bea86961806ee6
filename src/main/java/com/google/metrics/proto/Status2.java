/*
 * Defines a protobuf nano message with an enum-style code, an int64 elapsed time and three bools.
 * mergeFrom reads by tag until tag 0 or a false default-branch result, and it keeps code only when
 * it is 0, 1 or 2. writeTo emits fields 1 to 5 only when they differ from 0 or false, and
 * computeSerializedSize counts the same set.
 */
package com.google.metrics.proto;

public final class Status2 extends com.google.protobuf.nano.MessageNano {
  // optional .Status.Code code = 1;
  public int code = 0;

  // optional int64 elapsed_millis = 2;
  public long elapsedMillis = 0L;

  // optional bool active = 3;
  public boolean active = false;

  // optional bool visible = 4;
  public boolean visible = false;

  // optional bool retryable = 5;
  public boolean retryable = false;

  public Status2() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Status2)) {
      return false;
    }
    Status2 other = (Status2) o;
    if (code != other.code) {
      return false;
    }
    if (elapsedMillis != other.elapsedMillis) {
      return false;
    }
    if (active != other.active) {
      return false;
    }
    if (visible != other.visible) {
      return false;
    }
    if (retryable != other.retryable) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + code;
    // elapsedMillis is folded by XOR of its high and low 32 bits; for 3000 the high half is 0 and
    // the hash term is just 3000.
    result = 31 * result + ((int) (elapsedMillis ^ (elapsedMillis >>> 32)));
    // Each bool adds 1231 when true and 1237 when false, so a false active, visible or retryable
    // still adds a nonzero term at its place in the hash.
    result = 31 * result + (active ? 1231 : 1237);
    result = 31 * result + (visible ? 1231 : 1237);
    result = 31 * result + (retryable ? 1231 : 1237);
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
        // Tag 8 is field 1 (1<<3 | 0); any code other than 0, 1 or 2 is discarded and the previous
        // code kept.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              code = value;
              break;
          }
          break;
        }
        case 16: {
          elapsedMillis = input.j();
          break;
        }
        // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints (n<<3 | 0).
        case 24: {
          active = input.d();
          break;
        }
        case 32: {
          visible = input.d();
          break;
        }
        case 40: {
          retryable = input.d();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (code != 0) {
      output.a(1, code);
    }
    if (elapsedMillis != 0L) {
      output.b(2, elapsedMillis);
    }
    if (active != false) {
      output.writeBool(3, active);
    }
    if (visible != false) {
      output.writeBool(4, visible);
    }
    if (retryable != false) {
      output.writeBool(5, retryable);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (code != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(1, code);
    }
    if (elapsedMillis != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(2, elapsedMillis);
    }
    // The +1 counts the single byte of the bool value on top of c(3); visible and retryable below
    // follow the same pattern.
    if (active != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .c(3) + 1;
    }
    if (visible != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .c(4) + 1;
    }
    if (retryable != false) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .c(5) + 1;
    }
    return size;
  }
}
