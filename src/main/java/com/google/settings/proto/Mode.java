/*
 * Carries one mode value in the range 0 to 4 and reads and writes it as protobuf field 1 through
 * MessageNano, leaving it off the wire when it is 0.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class Mode extends MessageNano {
  public int value;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Out-of-range input such as 5 is read but not stored, so value keeps its earlier
          // setting.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.value = rawMode;
          }
          break;
        default:
          // Unknown tags are passed to parseUnknownField; a false result returns the message as
          // parsed so far.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public Mode() {
    this.value = 0;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof Mode)) {
        result = false;
      } else if (this.value != ((Mode) obj).value) {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Adds the 17 * 31 seed of 527 to value, so value 2 gives 529.
    return this.value + 527;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.value != 0) {
      output.a(1, this.value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    // This test must match the one in writeTo, or the size will not fit the bytes written.
    if (this.value != 0) {
      return computeSerializedSize + CodedOutputByteBufferNano.f(1, this.value);
    }
    return computeSerializedSize;
  }
}
