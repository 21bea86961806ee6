/*
 * Holds a session kind limited to 0 through 4, a limit whose unset value is -1 and two flags, and
 * converts them to and from the protobuf wire format through MessageNano. writeTo leaves out a
 * kind of 0, a limit of -1 and false flags, and computeSerializedSize tests each field the same
 * way so the two totals agree.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class SessionOptions extends MessageNano {
  public int kind;
  public int limit;
  public boolean flagged;
  public boolean retained;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A kind such as 5 matches no case below and leaves kind at its prior value.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.kind = rawMode;
          }
          break;
        case 16:
          // limit is kept as read, with no range check.
          this.limit = input.i();
          break;
        case 24:
          this.flagged = input.d();
          break;
        case 32:
          this.retained = input.d();
          break;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public SessionOptions() {
    this.kind = 0;
    // limit defaults to -1, so a limit of 0 is written while -1 never is.
    this.limit = -1;
    this.flagged = false;
    this.retained = false;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof SessionOptions)) {
        result = false;
      } else {
        SessionOptions other = (SessionOptions) obj;
        if (this.kind != other.kind) {
          result = false;
        } else if (this.limit != other.limit) {
          result = false;
        } else if (this.flagged != other.flagged) {
          result = false;
        } else if (this.retained != other.retained) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Booleans count as 1231 or 1237; with all defaults the chain gives ((16336 * 31) + 1237) * 31
    // + 1237 = 15738480.
    return (this.retained ? 1231 : 1237) + ((((((this.kind + 527) * 31) + this.limit) * 31) + (this.flagged ? 1231 : 1237)) * 31);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.kind != 0) {
      output.a(1, this.kind);
    }
    if (this.limit != -1) {
      output.a(2, this.limit);
    }
    if (this.flagged) {
      output.writeBool(3, this.flagged);
    }
    if (this.retained) {
      output.writeBool(4, this.retained);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.kind != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, this.kind);
    }
    if (this.limit != -1) {
      computeSerializedSize += CodedOutputByteBufferNano.f(2, this.limit);
    }
    if (this.flagged) {
      computeSerializedSize += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (this.retained) {
      // The last flag returns directly, giving the same total as adding and falling through.
      return computeSerializedSize + (CodedOutputByteBufferNano.c(4) + 1);
    }
    return computeSerializedSize;
  }
}
