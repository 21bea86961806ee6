/*
 * Pairs a level restricted to 0 through 4 with an unchecked maximum and converts them to and from
 * the protobuf wire format through MessageNano. Output omits a level of 0 and a maximum of -1, and
 * computeSerializedSize mirrors those two tests.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class Limits extends MessageNano {
  public int level;
  public int maximum;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Level values that match no case below, such as 7, leave level at its prior value.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.level = rawMode;
          }
          break;
        case 16:
          // maximum is taken as read, negatives included.
          this.maximum = input.i();
          break;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public Limits() {
    this.level = 0;
    // -1 is the unset value for maximum: it is never written, and a fresh object parsed without
    // field 2 keeps -1.
    this.maximum = -1;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof Limits)) {
        result = false;
      } else {
        Limits other = (Limits) obj;
        if (this.level != other.level) {
          result = false;
        } else if (this.maximum != other.maximum) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // With defaults this is 527 * 31 + (-1) = 16336.
    return ((this.level + 527) * 31) + this.maximum;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.level != 0) {
      output.a(1, this.level);
    }
    // A maximum of 0 is written, because only -1 is skipped.
    if (this.maximum != -1) {
      output.a(2, this.maximum);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.level != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, this.level);
    }
    if (this.maximum != -1) {
      return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.maximum);
    }
    return computeSerializedSize;
  }
}
