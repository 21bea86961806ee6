/*
 * Carries seven optional int32 counters, with field numbers 1 to 7, as a protobuf nano message and
 * converts it to and from the wire format. Each counter is a nullable Integer, so unset and zero
 * are distinct: null is neither counted nor written, while 0 is written. computeSerializedSize and
 * writeTo visit the fields in the same order under the same null checks, then hand off to the base
 * class for unknown fields. mergeFrom overwrites each counter from its tag and keeps unrecognized
 * tags.
 */
package com.google.android.location.proto;

public final class ScanCounters extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer wifiCount;
  public Integer cellCount;
  public Integer sensorCount;
  public Integer bluetoothCount;
  public Integer gpsCount;
  public Integer durationMillis;
  public Integer totalScans;

  public ScanCounters() {
    this.wifiCount = null;
    this.cellCount = null;
    this.sensorCount = null;
    this.bluetoothCount = null;
    this.gpsCount = null;
    this.durationMillis = null;
    this.totalScans = null;
    this.unknownFieldData = null;
    // -1 means no size has been cached yet.
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.wifiCount != null) {
      // A set counter costs one tag byte plus its varint. For instance, 300 takes 3 bytes in
      // total, and any negative value takes 11.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.wifiCount.intValue());
    }
    if (this.cellCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, this.cellCount.intValue());
    }
    if (this.sensorCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, this.sensorCount.intValue());
    }
    if (this.bluetoothCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, this.bluetoothCount
          .intValue());
    }
    if (this.gpsCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, this.gpsCount.intValue());
    }
    if (this.durationMillis != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(6, this.durationMillis
          .intValue());
    }
    if (this.totalScans != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(7, this.totalScans.intValue());
    }
    return size;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.wifiCount != null) {
      output.writeInt32(1, this.wifiCount.intValue());
    }
    if (this.cellCount != null) {
      output.writeInt32(2, this.cellCount.intValue());
    }
    if (this.sensorCount != null) {
      output.writeInt32(3, this.sensorCount.intValue());
    }
    if (this.bluetoothCount != null) {
      output.writeInt32(4, this.bluetoothCount.intValue());
    }
    if (this.gpsCount != null) {
      output.writeInt32(5, this.gpsCount.intValue());
    }
    if (this.durationMillis != null) {
      output.writeInt32(6, this.durationMillis.intValue());
    }
    if (this.totalScans != null) {
      output.writeInt32(7, this.totalScans.intValue());
    }
    // Unknown fields retained from parsing go out last, after field 7.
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
        // Each tag here is the field number shifted left by three with wire type 0, so field 6
        // arrives as 48 and field 7 as 56.
        case 8:
          // A repeated occurrence of the same field overwrites the earlier value.
          this.wifiCount = Integer.valueOf(input.readInt32());
          break;
        case 16:
          this.cellCount = Integer.valueOf(input.readInt32());
          break;
        case 24:
          this.sensorCount = Integer.valueOf(input.readInt32());
          break;
        case 32:
          this.bluetoothCount = Integer.valueOf(input.readInt32());
          break;
        case 40:
          this.gpsCount = Integer.valueOf(input.readInt32());
          break;
        case 48:
          this.durationMillis = Integer.valueOf(input.readInt32());
          break;
        case 56:
          this.totalScans = Integer.valueOf(input.readInt32());
          break;
        // Unrecognized tags are stored by the base class so they are written again by writeTo. If
        // it declines a tag, parsing ends.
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
    if (!(other instanceof ScanCounters)) {
      return false;
    }
    ScanCounters otherMessage = (ScanCounters) other;
    // Null versus set is checked before the value, so a null counter never equals a counter
    // holding 0.
    if (this.wifiCount == null ? otherMessage.wifiCount != null : !this.wifiCount
        .equals(otherMessage.wifiCount))
      return false;
    if (this.cellCount == null ? otherMessage.cellCount != null : !this.cellCount
        .equals(otherMessage.cellCount))
      return false;
    if (this.sensorCount == null ? otherMessage.sensorCount != null : !this.sensorCount
        .equals(otherMessage.sensorCount))
      return false;
    if (this.bluetoothCount == null ? otherMessage.bluetoothCount != null : !this.bluetoothCount
        .equals(otherMessage.bluetoothCount))
      return false;
    if (this.gpsCount == null ? otherMessage.gpsCount != null : !this.gpsCount
        .equals(otherMessage.gpsCount))
      return false;
    if (this.durationMillis == null ? otherMessage.durationMillis != null : !this.durationMillis
        .equals(otherMessage.durationMillis))
      return false;
    if (this.totalScans == null ? otherMessage.totalScans != null : !this.totalScans
        .equals(otherMessage.totalScans))
      return false;
    // Messages that differ only in retained unknown fields are unequal.
    return this.unknownFieldDataEquals(otherMessage);
  }

  @Override
  public final int hashCode() {
    // Fields fold in from 17 with multiplier 31 in declaration order. A null counter adds 0, the
    // same as a counter holding 0; this only makes those hashes collide, and equals still tells
    // the two apart.
    int result = 17;
    result = 31 * result + (this.wifiCount == null ? 0 : this.wifiCount.hashCode());
    result = 31 * result + (this.cellCount == null ? 0 : this.cellCount.hashCode());
    result = 31 * result + (this.sensorCount == null ? 0 : this.sensorCount.hashCode());
    result = 31 * result + (this.bluetoothCount == null ? 0 : this.bluetoothCount.hashCode());
    result = 31 * result + (this.gpsCount == null ? 0 : this.gpsCount.hashCode());
    result = 31 * result + (this.durationMillis == null ? 0 : this.durationMillis.hashCode());
    result = 31 * result + (this.totalScans == null ? 0 : this.totalScans.hashCode());
    return 31 * result + super.unknownFieldDataHashCode();
  }
}
