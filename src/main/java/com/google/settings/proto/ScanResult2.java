/*
 * Records a scan kind limited to 0 through 4 and an index whose unset value is -1, and converts
 * both to and from the protobuf wire format through MessageNano. writeTo drops a kind of 0 and an
 * index of -1, and computeSerializedSize applies the same two tests.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ScanResult2 extends MessageNano {
  public int scanKind;
  public int index;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A kind outside 0 to 4, such as 8, is consumed but leaves scanKind unchanged.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.scanKind = rawMode;
          }
          break;
        case 16:
          // index is stored without any range check.
          this.index = input.i();
          break;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public ScanResult2() {
    this.scanKind = 0;
    // index starts at -1 so that an index of 0 is still written; -1 itself is never sent.
    this.index = -1;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof ScanResult2)) {
        result = false;
      } else {
        ScanResult2 other = (ScanResult2) obj;
        if (this.scanKind != other.scanKind) {
          result = false;
        } else if (this.index != other.index) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // A default instance hashes to 527 * 31 - 1 = 16336.
    return ((this.scanKind + 527) * 31) + this.index;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.scanKind != 0) {
      output.a(1, this.scanKind);
    }
    if (this.index != -1) {
      output.a(2, this.index);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.scanKind != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, this.scanKind);
    }
    // This -1 test must mirror writeTo so the cached size matches the output.
    if (this.index != -1) {
      return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.index);
    }
    return computeSerializedSize;
  }
}
