/*
 * Holds thirteen device settings, seven flags, five small enum-like modes and an unchecked rank,
 * and converts them to and from the protobuf wire format via MessageNano. mergeFrom maps tags 8
 * through 104 onto fields 1 to 13 and drops mode values outside each field's accepted range.
 * writeTo and computeSerializedSize test every field against the same default, false for flags, 0
 * for modes and -1 for rank, so the two stay in step only if they are edited together. equals and
 * hashCode cover all thirteen fields in declaration order.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceProfile extends MessageNano {
  public boolean alphaEnabled;
  public int betaMode;
  public boolean gammaEnabled;
  public boolean deltaEnabled;
  public boolean epsilonEnabled;
  public int zetaMode;
  public boolean etaEnabled;
  public boolean thetaEnabled;
  public int rank;
  public int iotaMode;
  public int kappaMode;
  public int lambdaMode;
  public boolean muEnabled;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      // Each tag is the field number times 8 with varint wire type 0, so 72 is field 9 and 104 is
      // field 13.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.alphaEnabled = input.d();
          break;
        case 16:
          // betaMode and zetaMode accept only 0 to 2; a 3 on the wire leaves the field as it was.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
              this.betaMode = rawMode;
          }
          break;
        case 24:
          this.gammaEnabled = input.d();
          break;
        case 32:
          this.deltaEnabled = input.d();
          break;
        case 40:
          this.epsilonEnabled = input.d();
          break;
        case 48:
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
              this.zetaMode = rawMode;
          }
          break;
        case 56:
          this.etaEnabled = input.d();
          break;
        case 64:
          this.thetaEnabled = input.d();
          break;
        case 72:
          // rank is stored with no range check, so negative values are accepted as read.
          this.rank = input.i();
          break;
        case 80:
          // iotaMode and kappaMode accept 0 to 4 and lambdaMode 0 to 5; other values are dropped
          // the same way.
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.iotaMode = rawMode;
          }
          break;
        case 88:
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.kappaMode = rawMode;
          }
          break;
        case 96:
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.lambdaMode = rawMode;
          }
          break;
        case 104:
          this.muEnabled = input.d();
          break;
        default:
          // A false result from parseUnknownField ends parsing with the fields merged so far; true
          // continues with the next tag.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public DeviceProfile() {
    this.alphaEnabled = false;
    this.betaMode = 0;
    this.gammaEnabled = false;
    this.deltaEnabled = false;
    this.epsilonEnabled = false;
    this.zetaMode = 0;
    this.etaEnabled = false;
    this.thetaEnabled = false;
    // rank defaults to -1, not 0: writeTo skips only -1, so a rank of 0 is sent and -1 never is,
    // and a fresh object parsed from input lacking field 9 reads back -1.
    this.rank = -1;
    this.iotaMode = 0;
    this.kappaMode = 0;
    this.lambdaMode = 0;
    this.muEnabled = false;
    // -1 tells MessageNano the serialized size is not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof DeviceProfile)) {
        result = false;
      } else {
        DeviceProfile other = (DeviceProfile) obj;
        // The else-if chain stops at the first differing field and compares all thirteen in
        // declaration order.
        if (this.alphaEnabled != other.alphaEnabled) {
          result = false;
        } else if (this.betaMode != other.betaMode) {
          result = false;
        } else if (this.gammaEnabled != other.gammaEnabled) {
          result = false;
        } else if (this.deltaEnabled != other.deltaEnabled) {
          result = false;
        } else if (this.epsilonEnabled != other.epsilonEnabled) {
          result = false;
        } else if (this.zetaMode != other.zetaMode) {
          result = false;
        } else if (this.etaEnabled != other.etaEnabled) {
          result = false;
        } else if (this.thetaEnabled != other.thetaEnabled) {
          result = false;
        } else if (this.rank != other.rank) {
          result = false;
        } else if (this.iotaMode != other.iotaMode) {
          result = false;
        } else if (this.kappaMode != other.kappaMode) {
          result = false;
        } else if (this.lambdaMode != other.lambdaMode) {
          result = false;
        } else if (this.muEnabled != other.muEnabled) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Seeded with 527, which is 17 * 31; each step multiplies by 31 and adds the next field, with
    // flags as 1231 or 1237 like Boolean.hashCode.
    int hashCode = (((this.alphaEnabled ? 1231 : 1237) + 527) * 31) + this.betaMode;
    hashCode = (hashCode * 31) + (this.gammaEnabled ? 1231 : 1237);
    hashCode = (hashCode * 31) + (this.deltaEnabled ? 1231 : 1237);
    hashCode = (hashCode * 31) + (this.epsilonEnabled ? 1231 : 1237);
    hashCode = (hashCode * 31) + this.zetaMode;
    hashCode = (hashCode * 31) + (this.etaEnabled ? 1231 : 1237);
    hashCode = (hashCode * 31) + (this.thetaEnabled ? 1231 : 1237);
    hashCode = (hashCode * 31) + this.rank;
    // The last four fields are kept in locals and folded by the nested return, which is h * 31 +
    // iota, then * 31 + kappa, * 31 + lambda and * 31 + mu, the same order as declared.
    int i2 = this.iotaMode;
    int i3 = this.kappaMode;
    int i4 = this.lambdaMode;
    int i5 = this.muEnabled ? 1231 : 1237;
    return ((i4 + ((i3 + ((i2 + (hashCode * 31)) * 31)) * 31)) * 31) + i5;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.alphaEnabled) {
      output.writeBool(1, this.alphaEnabled);
    }
    if (this.betaMode != 0) {
      output.a(2, this.betaMode);
    }
    if (this.gammaEnabled) {
      output.writeBool(3, this.gammaEnabled);
    }
    if (this.deltaEnabled) {
      output.writeBool(4, this.deltaEnabled);
    }
    if (this.epsilonEnabled) {
      output.writeBool(5, this.epsilonEnabled);
    }
    if (this.zetaMode != 0) {
      output.a(6, this.zetaMode);
    }
    if (this.etaEnabled) {
      output.writeBool(7, this.etaEnabled);
    }
    if (this.thetaEnabled) {
      output.writeBool(8, this.thetaEnabled);
    }
    // This -1 test must match the one in computeSerializedSize so the cached size fits the output.
    if (this.rank != -1) {
      output.a(9, this.rank);
    }
    if (this.iotaMode != 0) {
      output.a(10, this.iotaMode);
    }
    if (this.kappaMode != 0) {
      output.a(11, this.kappaMode);
    }
    if (this.lambdaMode != 0) {
      output.a(12, this.lambdaMode);
    }
    if (this.muEnabled) {
      output.writeBool(13, this.muEnabled);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.alphaEnabled) {
      // A true flag adds c(1) plus one byte for the boolean value.
      computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (this.betaMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(2, this.betaMode);
    }
    if (this.gammaEnabled) {
      computeSerializedSize += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (this.deltaEnabled) {
      computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (this.epsilonEnabled) {
      computeSerializedSize += CodedOutputByteBufferNano.c(5) + 1;
    }
    if (this.zetaMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(6, this.zetaMode);
    }
    if (this.etaEnabled) {
      computeSerializedSize += CodedOutputByteBufferNano.c(7) + 1;
    }
    if (this.thetaEnabled) {
      computeSerializedSize += CodedOutputByteBufferNano.c(8) + 1;
    }
    if (this.rank != -1) {
      computeSerializedSize += CodedOutputByteBufferNano.f(9, this.rank);
    }
    if (this.iotaMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(10, this.iotaMode);
    }
    if (this.kappaMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(11, this.kappaMode);
    }
    if (this.lambdaMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(12, this.lambdaMode);
    }
    if (this.muEnabled) {
      // The last field returns its sum directly, giving the same total as adding and falling
      // through.
      return computeSerializedSize + (CodedOutputByteBufferNano.c(13) + 1);
    }
    return computeSerializedSize;
  }
}
