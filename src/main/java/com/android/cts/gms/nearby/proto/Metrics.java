/*
 * Carries four scalar fields as a flat protobuf nano message with no nested or repeated parts: an
 * enum-like kind, a start time, a status and a duration. Fields at zero are neither written nor
 * counted. mergeFrom overwrites only the fields present in the input, so any absent field keeps
 * its current value.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class Metrics extends
        MessageNano {

  public int kind;

  public long startTime;

  public int status;

  public long duration;

  public Metrics() {
    kind = 0;
    startTime = 0L;
    status = 0;
    duration = 0L;
    // -1 marks the size as not computed yet.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
   {
    if (this.kind != 0) {
      output.a(1, this.kind);
    }
    if (this.startTime != 0L) {
      output.b(2, this.startTime);
    }
    if (this.status != 0) {
      output.a(3, this.status);
    }
    if (this.duration != 0L) {
      output.b(4, this.duration);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each zero test mirrors writeTo, so the count matches the bytes emitted.
    if (this.kind != 0) {
      size += CodedOutputByteBufferNano
          .f(1, this.kind);
    }
    if (this.startTime != 0L) {
      size += CodedOutputByteBufferNano
          .f(2, this.startTime);
    }
    if (this.status != 0) {
      size += CodedOutputByteBufferNano
          .f(3, this.status);
    }
    if (this.duration != 0L) {
      size += CodedOutputByteBufferNano
          .f(4, this.duration);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Tags 8, 16, 24 and 32 are fields 1 to 4, each a varint (field × 8).
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 8: {
          int value = input.i();
          // Values outside the known set are ignored.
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
              this.kind = value;
              break;
            // Only 0 to 21 are kept for kind. A read of 22, for instance, is dropped and kind
            // stays as it was.
            default:
              break;
          }
          break;
        }
        case 16: {
          this.startTime = input.j();
          break;
        }
        case 24: {
          // status has no range filter; whatever int arrives is stored.
          this.status = input.i();
          break;
        }
        case 32: {
          this.duration = input.j();
          break;
        }
        default: {
          // Unknown fields are skipped. A false return ends the merge with the fields read so far.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}
