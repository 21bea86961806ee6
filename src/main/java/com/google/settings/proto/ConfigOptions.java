/*
 * Holds three five-value mode settings, a six-value limit mode and three flags, and converts them
 * to and from the protobuf wire format via MessageNano. mergeFrom copies each incoming mode only
 * when it lies in that field's accepted range. writeTo skips zero modes and false flags, and
 * computeSerializedSize repeats those same tests so its total matches what writeTo emits. equals
 * and hashCode cover all seven fields.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ConfigOptions extends MessageNano {
  public int primaryMode;
  public int secondaryMode;
  public int tertiaryMode;
  public boolean enabled;
  public boolean active;
  public int limitMode;
  public boolean verbose;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int rawMode;
    while (true) {
      // Tags 8 through 56 in steps of 8 are fields 1 to 7, all with varint wire type 0.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // The value is copied only if it matches a case below, so a primaryMode of 9 on the wire
          // leaves the field at its prior value, which is 0 on a fresh object.
          rawMode = input.i();
          // Values outside the known enum range are skipped.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.primaryMode = rawMode;
          }
          break;
        case 16:
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.secondaryMode = rawMode;
          }
          break;
        case 24:
          rawMode = input.i();
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.tertiaryMode = rawMode;
          }
          break;
        case 32:
          this.enabled = input.d();
          break;
        case 40:
          this.active = input.d();
          break;
        case 48:
          rawMode = input.i();
          // limitMode accepts one more value than the other modes, 0 through 5.
          switch (rawMode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.limitMode = rawMode;
          }
          break;
        case 56:
          this.verbose = input.d();
          break;
        default:
          // When parseUnknownField returns true, control falls out of the switch and the loop
          // reads the next tag; false ends parsing.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public ConfigOptions() {
    this.primaryMode = 0;
    this.secondaryMode = 0;
    this.tertiaryMode = 0;
    this.enabled = false;
    this.active = false;
    this.limitMode = 0;
    this.verbose = false;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof ConfigOptions)) {
        result = false;
      } else {
        ConfigOptions other = (ConfigOptions) obj;
        if (this.primaryMode != other.primaryMode) {
          result = false;
        } else if (this.secondaryMode != other.secondaryMode) {
          result = false;
        } else if (this.tertiaryMode != other.tertiaryMode) {
          result = false;
        } else if (this.enabled != other.enabled) {
          result = false;
        } else if (this.active != other.active) {
          result = false;
        } else if (this.limitMode != other.limitMode) {
          result = false;
        } else if (this.verbose != other.verbose) {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Booleans add 1231 or 1237, as Boolean.hashCode does; the fields run through a multiply-by-31
    // chain seeded with 527, and verbose is added after the last multiply.
    return (this.verbose ? 1231 : 1237) + ((((((((((((this.primaryMode + 527) * 31) + this.secondaryMode) * 31) + this.tertiaryMode) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.active ? 1231 : 1237)) * 31) + this.limitMode) * 31);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.primaryMode != 0) {
      output.a(1, this.primaryMode);
    }
    if (this.secondaryMode != 0) {
      output.a(2, this.secondaryMode);
    }
    if (this.tertiaryMode != 0) {
      output.a(3, this.tertiaryMode);
    }
    // Flags are written only when true, so a false flag never reaches the wire and a reader
    // merging into an existing object keeps its own current value for it.
    if (this.enabled) {
      output.writeBool(4, this.enabled);
    }
    if (this.active) {
      output.writeBool(5, this.active);
    }
    if (this.limitMode != 0) {
      output.a(6, this.limitMode);
    }
    if (this.verbose) {
      output.writeBool(7, this.verbose);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.primaryMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(1, this.primaryMode);
    }
    if (this.secondaryMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(2, this.secondaryMode);
    }
    if (this.tertiaryMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(3, this.tertiaryMode);
    }
    if (this.enabled) {
      // A true flag adds c(4) plus one byte for the boolean value itself.
      computeSerializedSize += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (this.active) {
      computeSerializedSize += CodedOutputByteBufferNano.c(5) + 1;
    }
    if (this.limitMode != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(6, this.limitMode);
    }
    if (this.verbose) {
      // The last field returns its sum directly; the result is the same as adding and falling
      // through.
      return computeSerializedSize + (CodedOutputByteBufferNano.c(7) + 1);
    }
    return computeSerializedSize;
  }
}
