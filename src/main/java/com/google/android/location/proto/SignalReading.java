/*
 * Describes one reading as a protobuf nano message of eleven optional int32 fields plus a nested
 * FixedIntPair as field 9, and converts it to and from the wire format. LocationBatch2 defaults
 * its lists with emptyArray and nests these readings as elements. computeSerializedSize and
 * writeTo share the same field order and null checks, so the cached size matches the written
 * bytes, and the base class appends unknown fields. mergeFrom overwrites scalar fields, merges
 * into an existing nested pair, filters field 10 to a fixed value set and stores unrecognized
 * tags.
 */
package com.google.android.location.proto;

public final class SignalReading extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * One zero-length array shared by every caller of emptyArray. It is volatile so the unlocked
   * first check sees a fully built array.
   */
  private static volatile SignalReading[] _emptyArray;
  public Integer type;
  public Integer subtype;
  public Integer rssi;
  public Integer frequency;
  public Integer cellId;
  public Integer lac;
  public Integer mcc;
  public Integer mnc;
  public FixedIntPair extra;
  public Integer mode;
  public Integer timingAdvance;
  public Integer signalAge;

  /**
   * Double-checked: the lock is taken only while the array is still null, and the check is
   * repeated inside so two threads racing on first use create it once.
   */
  public static SignalReading[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new SignalReading[0];
        }
      }
    }
    return _emptyArray;
  }

  public SignalReading() {
    this.type = null;
    this.subtype = null;
    this.rssi = null;
    this.frequency = null;
    this.cellId = null;
    this.lac = null;
    this.mcc = null;
    this.mnc = null;
    this.extra = null;
    this.mode = null;
    this.timingAdvance = null;
    this.signalAge = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not computed yet.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.type != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.type
          .intValue());
    }
    if (this.subtype != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, this.subtype
          .intValue());
    }
    if (this.rssi != null) {
      // An int32 field costs one tag byte plus its varint. A negative reading such as -70 needs a
      // ten-byte varint, eleven bytes in all.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, this.rssi.intValue());
    }
    if (this.frequency != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, this.frequency
          .intValue());
    }
    if (this.cellId != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, this.cellId.intValue());
    }
    if (this.lac != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(6, this.lac.intValue());
    }
    if (this.mcc != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, this.mcc.intValue());
    }
    if (this.mnc != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(8, this.mnc.intValue());
    }
    if (this.extra != null) {
      // A nested message is counted as its tag, its length prefix and the pair's own size.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(9, this.extra);
    }
    if (this.mode != null) {
      // Fields 10 to 12 still have one-byte tags, since 12 << 3 = 96 is below 128.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(10, this.mode.intValue());
    }
    if (this.timingAdvance != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(11, this.timingAdvance
          .intValue());
    }
    if (this.signalAge != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(12, this.signalAge.intValue());
    }
    return size;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.type != null) {
      output.writeInt32(1, this.type.intValue());
    }
    if (this.subtype != null) {
      output.writeInt32(2, this.subtype.intValue());
    }
    if (this.rssi != null) {
      output.writeInt32(3, this.rssi.intValue());
    }
    if (this.frequency != null) {
      output.writeInt32(4, this.frequency.intValue());
    }
    if (this.cellId != null) {
      output.writeInt32(5, this.cellId.intValue());
    }
    if (this.lac != null) {
      output.writeInt32(6, this.lac.intValue());
    }
    if (this.mcc != null) {
      output.writeInt32(7, this.mcc.intValue());
    }
    if (this.mnc != null) {
      output.writeInt32(8, this.mnc.intValue());
    }
    if (this.extra != null) {
      // The pair goes out as a length-prefixed block: tag 74, its size, then its own fields.
      output.writeMessage(9, this.extra);
    }
    if (this.mode != null) {
      output.writeInt32(10, this.mode.intValue());
    }
    if (this.timingAdvance != null) {
      output.writeInt32(11, this.timingAdvance.intValue());
    }
    if (this.signalAge != null) {
      output.writeInt32(12, this.signalAge.intValue());
    }
    // Unknown fields retained from parsing follow field 12.
    super.writeTo(output);
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.type = Integer.valueOf(input.readInt32());
          break;
        case 16:
          this.subtype = Integer.valueOf(input.readInt32());
          break;
        case 24:
          this.rssi = Integer.valueOf(input.readInt32());
          break;
        case 32:
          this.frequency = Integer.valueOf(input.readInt32());
          break;
        case 40:
          this.cellId = Integer.valueOf(input.readInt32());
          break;
        case 48:
          this.lac = Integer.valueOf(input.readInt32());
          break;
        case 56:
          this.mcc = Integer.valueOf(input.readInt32());
          break;
        case 64:
          this.mnc = Integer.valueOf(input.readInt32());
          break;
        // Tag 74 is field 9, length-delimited. A second occurrence merges into the pair already
        // held rather than replacing it.
        case 74:
          if (this.extra == null) {
            this.extra = new FixedIntPair();
          }
          input.readMessage(this.extra);
          break;
        case 80:
          int value = input.readInt32();
          // Values outside the known set are dropped.
          switch (value) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
              // A value outside the set, for instance 2, leaves mode unchanged, which is null on a
              // fresh reading.
              this.mode = Integer.valueOf(value);
              break;
          }
          break;
        case 88:
          this.timingAdvance = Integer.valueOf(input.readInt32());
          break;
        case 96:
          this.signalAge = Integer.valueOf(input.readInt32());
          break;
        // Unknown tags are kept by storeUnknownField. When it declines one, parsing ends and the
        // reading is returned as read so far.
        default:
          if (this.storeUnknownField(input, tag))
            continue;
          return this;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalReading)) {
      return false;
    }
    SignalReading otherMessage = (SignalReading) other;
    if (this.type == null ? otherMessage.type != null : !this.type.equals(otherMessage.type))
      return false;
    if (this.subtype == null ? otherMessage.subtype != null : !this.subtype
        .equals(otherMessage.subtype))
      return false;
    if (this.rssi == null ? otherMessage.rssi != null : !this.rssi.equals(otherMessage.rssi))
      return false;
    if (this.frequency == null ? otherMessage.frequency != null : !this.frequency
        .equals(otherMessage.frequency))
      return false;
    if (this.cellId == null ? otherMessage.cellId != null : !this.cellId.equals(otherMessage.cellId))
      return false;
    if (this.lac == null ? otherMessage.lac != null : !this.lac.equals(otherMessage.lac))
      return false;
    if (this.mcc == null ? otherMessage.mcc != null : !this.mcc.equals(otherMessage.mcc))
      return false;
    if (this.mnc == null ? otherMessage.mnc != null : !this.mnc.equals(otherMessage.mnc))
      return false;
    // The nested pair is compared through FixedIntPair's own equals, after the null check.
    if (this.extra == null ? otherMessage.extra != null : !this.extra.equals(otherMessage.extra))
      return false;
    if (this.mode == null ? otherMessage.mode != null : !this.mode.equals(otherMessage.mode))
      return false;
    if (this.timingAdvance == null ? otherMessage.timingAdvance != null : !this.timingAdvance
        .equals(otherMessage.timingAdvance))
      return false;
    if (this.signalAge == null ? otherMessage.signalAge != null : !this.signalAge
        .equals(otherMessage.signalAge))
      return false;
    // Readings that differ only in retained unknown fields are unequal.
    return this.unknownFieldDataEquals(otherMessage);
  }

  @Override
  public final int hashCode() {
    // Folds from 17 with multiplier 31 in field order. A null field adds 0, as does a field
    // holding 0, so those two collide in hash while equals separates them.
    int result = 17;
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    result = 31 * result + (this.subtype == null ? 0 : this.subtype.hashCode());
    result = 31 * result + (this.rssi == null ? 0 : this.rssi.hashCode());
    result = 31 * result + (this.frequency == null ? 0 : this.frequency.hashCode());
    result = 31 * result + (this.cellId == null ? 0 : this.cellId.hashCode());
    result = 31 * result + (this.lac == null ? 0 : this.lac.hashCode());
    result = 31 * result + (this.mcc == null ? 0 : this.mcc.hashCode());
    result = 31 * result + (this.mnc == null ? 0 : this.mnc.hashCode());
    result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
    result = 31 * result + (this.mode == null ? 0 : this.mode.hashCode());
    result = 31 * result + (this.timingAdvance == null ? 0 : this.timingAdvance.hashCode());
    result = 31 * result + (this.signalAge == null ? 0 : this.signalAge.hashCode());
    return 31 * result + super.unknownFieldDataHashCode();
  }
}
