/*
 * Carries twenty-six optional scalar readings, eighteen integers, seven floats and one boolean, as
 * a protobuf message and converts it to and from wire bytes. Field 1 stands alone and the rest use
 * field numbers 50 through 74; the tags in mergeFrom show integers and the boolean use wire type 0
 * (varint) and floats wire type 5 (fixed 32-bit). writeTo and computeSerializedSize walk the
 * fields in the same order and must stay in step, mergeFrom maps each tag back to its field, and
 * unknown tags are kept and written again after the known fields.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Extras extends ExtendableMessageNano {
    /**
     * Every field is boxed; null means not set, and a null field is neither written nor counted,
     * and equals only another null.
     */
    public Float accuracyMeters;
    public Integer activityType;
    public Float altitudeMeters;
    public Integer batteryLevel;
    public Integer bluetoothCount;
    public Integer cellCount;
    /**
     * Null, false and true are three separate states here; false is still written once the field
     * is set.
     */
    public Boolean charging;
    public Integer dayOfWeek;
    public Integer endHour;
    public Integer gpsCount;
    public Integer heading;
    public Float horizontalAccuracy;
    public Float latitudeDelta;
    public Float longitudeDelta;
    public Integer motionState;
    public Integer networkType;
    public Integer pressure;
    public Integer roamingState;
    public Integer screenState;
    public Integer sensorType;
    public Integer sessionCount;
    public Integer signalStrength;
    public Float speedMetersPerSec;
    public Integer startHour;
    public Float verticalAccuracy;
    public Integer wifiCount;

    /**
     * Starts with every field absent and no unknown data, with cachedSize at -1 to mark the size
     * as not yet computed.
     */
    public Extras() {
        this.sensorType = null;
        this.wifiCount = null;
        this.cellCount = null;
        this.bluetoothCount = null;
        this.gpsCount = null;
        this.activityType = null;
        this.batteryLevel = null;
        this.screenState = null;
        this.latitudeDelta = null;
        this.longitudeDelta = null;
        this.accuracyMeters = null;
        this.networkType = null;
        this.signalStrength = null;
        this.roamingState = null;
        this.charging = null;
        this.motionState = null;
        this.speedMetersPerSec = null;
        this.pressure = null;
        this.heading = null;
        this.altitudeMeters = null;
        this.verticalAccuracy = null;
        this.horizontalAccuracy = null;
        this.startHour = null;
        this.endHour = null;
        this.dayOfWeek = null;
        this.sessionCount = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Extras)) {
            return false;
        }
        Extras other = (Extras) o;
        // Integer, Float and Boolean equals compare by value, and a null field matches only a null
        // field.
        if (this.sensorType == null ? other.sensorType != null : !this.sensorType.equals(other.sensorType)) {
            return false;
        }
        if (this.wifiCount == null ? other.wifiCount != null : !this.wifiCount.equals(other.wifiCount)) {
            return false;
        }
        if (this.cellCount == null ? other.cellCount != null : !this.cellCount.equals(other.cellCount)) {
            return false;
        }
        if (this.bluetoothCount == null ? other.bluetoothCount != null : !this.bluetoothCount.equals(other.bluetoothCount)) {
            return false;
        }
        if (this.gpsCount == null ? other.gpsCount != null : !this.gpsCount.equals(other.gpsCount)) {
            return false;
        }
        if (this.activityType == null ? other.activityType != null : !this.activityType.equals(other.activityType)) {
            return false;
        }
        if (this.batteryLevel == null ? other.batteryLevel != null : !this.batteryLevel.equals(other.batteryLevel)) {
            return false;
        }
        if (this.screenState == null ? other.screenState != null : !this.screenState.equals(other.screenState)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN equals NaN here while 0.0f and -0.0f are
        // unequal, unlike the == operator on primitive floats.
        if (this.latitudeDelta == null ? other.latitudeDelta != null : !this.latitudeDelta.equals(other.latitudeDelta)) {
            return false;
        }
        if (this.longitudeDelta == null ? other.longitudeDelta != null : !this.longitudeDelta.equals(other.longitudeDelta)) {
            return false;
        }
        if (this.accuracyMeters == null ? other.accuracyMeters != null : !this.accuracyMeters.equals(other.accuracyMeters)) {
            return false;
        }
        if (this.networkType == null ? other.networkType != null : !this.networkType.equals(other.networkType)) {
            return false;
        }
        if (this.signalStrength == null ? other.signalStrength != null : !this.signalStrength.equals(other.signalStrength)) {
            return false;
        }
        if (this.roamingState == null ? other.roamingState != null : !this.roamingState.equals(other.roamingState)) {
            return false;
        }
        if (this.charging == null ? other.charging != null : !this.charging.equals(other.charging)) {
            return false;
        }
        if (this.motionState == null ? other.motionState != null : !this.motionState.equals(other.motionState)) {
            return false;
        }
        if (this.speedMetersPerSec == null ? other.speedMetersPerSec != null : !this.speedMetersPerSec.equals(other.speedMetersPerSec)) {
            return false;
        }
        if (this.pressure == null ? other.pressure != null : !this.pressure.equals(other.pressure)) {
            return false;
        }
        if (this.heading == null ? other.heading != null : !this.heading.equals(other.heading)) {
            return false;
        }
        if (this.altitudeMeters == null ? other.altitudeMeters != null : !this.altitudeMeters.equals(other.altitudeMeters)) {
            return false;
        }
        if (this.verticalAccuracy == null ? other.verticalAccuracy != null : !this.verticalAccuracy.equals(other.verticalAccuracy)) {
            return false;
        }
        if (this.horizontalAccuracy == null ? other.horizontalAccuracy != null : !this.horizontalAccuracy.equals(other.horizontalAccuracy)) {
            return false;
        }
        if (this.startHour == null ? other.startHour != null : !this.startHour.equals(other.startHour)) {
            return false;
        }
        if (this.endHour == null ? other.endHour != null : !this.endHour.equals(other.endHour)) {
            return false;
        }
        if (this.dayOfWeek == null ? other.dayOfWeek != null : !this.dayOfWeek.equals(other.dayOfWeek)) {
            return false;
        }
        if (this.sessionCount == null ? other.sessionCount != null : !this.sessionCount.equals(other.sessionCount)) {
            return false;
        }
        // Two messages with identical fields still differ when their kept unknown fields differ.
        return unknownFieldDataEquals(other);
    }

    public final int hashCode() {
        // With every field null the first three steps give 16337, 506447 and 15699857, and later
        // steps wrap around in int arithmetic; Float.hashCode follows the same bit patterns as
        // Float.equals, so hash and equality agree.
        int hashCode = ((this.sensorType == null ? 0 : this.sensorType.hashCode()) + 527) * 31;
        hashCode = (hashCode + (this.wifiCount == null ? 0 : this.wifiCount.hashCode())) * 31;
        hashCode = (hashCode + (this.cellCount == null ? 0 : this.cellCount.hashCode())) * 31;
        hashCode = (hashCode + (this.bluetoothCount == null ? 0 : this.bluetoothCount.hashCode())) * 31;
        hashCode = (hashCode + (this.gpsCount == null ? 0 : this.gpsCount.hashCode())) * 31;
        hashCode = (hashCode + (this.activityType == null ? 0 : this.activityType.hashCode())) * 31;
        hashCode = (hashCode + (this.batteryLevel == null ? 0 : this.batteryLevel.hashCode())) * 31;
        hashCode = (hashCode + (this.screenState == null ? 0 : this.screenState.hashCode())) * 31;
        hashCode = (hashCode + (this.latitudeDelta == null ? 0 : this.latitudeDelta.hashCode())) * 31;
        hashCode = (hashCode + (this.longitudeDelta == null ? 0 : this.longitudeDelta.hashCode())) * 31;
        hashCode = (hashCode + (this.accuracyMeters == null ? 0 : this.accuracyMeters.hashCode())) * 31;
        hashCode = (hashCode + (this.networkType == null ? 0 : this.networkType.hashCode())) * 31;
        hashCode = (hashCode + (this.signalStrength == null ? 0 : this.signalStrength.hashCode())) * 31;
        hashCode = (hashCode + (this.roamingState == null ? 0 : this.roamingState.hashCode())) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false, so charging set to false still
        // changes the hash from the null case.
        hashCode = (hashCode + (this.charging == null ? 0 : this.charging.hashCode())) * 31;
        hashCode = (hashCode + (this.motionState == null ? 0 : this.motionState.hashCode())) * 31;
        hashCode = (hashCode + (this.speedMetersPerSec == null ? 0 : this.speedMetersPerSec.hashCode())) * 31;
        hashCode = (hashCode + (this.pressure == null ? 0 : this.pressure.hashCode())) * 31;
        hashCode = (hashCode + (this.heading == null ? 0 : this.heading.hashCode())) * 31;
        hashCode = (hashCode + (this.altitudeMeters == null ? 0 : this.altitudeMeters.hashCode())) * 31;
        hashCode = (hashCode + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode())) * 31;
        hashCode = (hashCode + (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode())) * 31;
        hashCode = (hashCode + (this.startHour == null ? 0 : this.startHour.hashCode())) * 31;
        hashCode = (hashCode + (this.endHour == null ? 0 : this.endHour.hashCode())) * 31;
        hashCode = (hashCode + (this.dayOfWeek == null ? 0 : this.dayOfWeek.hashCode())) * 31;
        hashCode = (hashCode + (this.sessionCount == null ? 0 : this.sessionCount.hashCode())) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.sensorType != null) {
            // sensorType is the only field below 50; fields are written in ascending field number,
            // while mergeFrom accepts them in any order.
            output.a(1, this.sensorType.intValue());
        }
        if (this.wifiCount != null) {
            // Field numbers here must match mergeFrom's tags: wifiCount is field 50, so its tag is
            // 50 << 3 | 0 = 400.
            output.a(50, this.wifiCount.intValue());
        }
        if (this.cellCount != null) {
            output.a(51, this.cellCount.intValue());
        }
        if (this.bluetoothCount != null) {
            output.a(52, this.bluetoothCount.intValue());
        }
        if (this.gpsCount != null) {
            output.a(53, this.gpsCount.intValue());
        }
        if (this.activityType != null) {
            output.a(54, this.activityType.intValue());
        }
        if (this.batteryLevel != null) {
            output.a(55, this.batteryLevel.intValue());
        }
        if (this.screenState != null) {
            output.a(56, this.screenState.intValue());
        }
        if (this.latitudeDelta != null) {
            // latitudeDelta is field 57 and is read back under tag 57 << 3 | 5 = 461, wire type 5
            // being the fixed 32-bit form used for floats.
            output.writeFloat(57, this.latitudeDelta.floatValue());
        }
        if (this.longitudeDelta != null) {
            output.writeFloat(58, this.longitudeDelta.floatValue());
        }
        if (this.accuracyMeters != null) {
            output.writeFloat(59, this.accuracyMeters.floatValue());
        }
        if (this.networkType != null) {
            // networkType through roamingState are fields 60 to 62, read back under tags 480, 488
            // and 496.
            output.a(60, this.networkType.intValue());
        }
        if (this.signalStrength != null) {
            output.a(61, this.signalStrength.intValue());
        }
        if (this.roamingState != null) {
            output.a(62, this.roamingState.intValue());
        }
        if (this.charging != null) {
            // charging is field 63; mergeFrom reads it under 63 << 3 | 0 = 504.
            output.writeBool(63, this.charging.booleanValue());
        }
        if (this.motionState != null) {
            output.a(64, this.motionState.intValue());
        }
        if (this.speedMetersPerSec != null) {
            // The remaining floats follow the same pattern: speed at field 65 (tag 525) and
            // altitude, vertical and horizontal accuracy at fields 68 to 70 (tags 549, 557 and
            // 565).
            output.writeFloat(65, this.speedMetersPerSec.floatValue());
        }
        if (this.pressure != null) {
            output.a(66, this.pressure.intValue());
        }
        if (this.heading != null) {
            output.a(67, this.heading.intValue());
        }
        if (this.altitudeMeters != null) {
            output.writeFloat(68, this.altitudeMeters.floatValue());
        }
        if (this.verticalAccuracy != null) {
            output.writeFloat(69, this.verticalAccuracy.floatValue());
        }
        if (this.horizontalAccuracy != null) {
            output.writeFloat(70, this.horizontalAccuracy.floatValue());
        }
        if (this.startHour != null) {
            // startHour, endHour, dayOfWeek and sessionCount are fields 71 to 74, read back under
            // tags 568, 576, 584 and 592.
            output.a(71, this.startHour.intValue());
        }
        if (this.endHour != null) {
            output.a(72, this.endHour.intValue());
        }
        if (this.dayOfWeek != null) {
            output.a(73, this.dayOfWeek.intValue());
        }
        if (this.sessionCount != null) {
            output.a(74, this.sessionCount.intValue());
        }
        // Unknown fields kept by mergeFrom are written last, after every known field.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Each branch adds the encoded size of one set field and must match the writeTo branch for
        // the same field; a mismatch gives a wrong length when this message is embedded in
        // another.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.sensorType != null) {
            // Field 1's tag 8 fits in one varint byte, while every tag from field 50 upward is at
            // least 400 and so needs two varint bytes.
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.sensorType.intValue());
        }
        if (this.wifiCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(50, this.wifiCount.intValue());
        }
        if (this.cellCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(51, this.cellCount.intValue());
        }
        if (this.bluetoothCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(52, this.bluetoothCount.intValue());
        }
        if (this.gpsCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(53, this.gpsCount.intValue());
        }
        if (this.activityType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(54, this.activityType.intValue());
        }
        if (this.batteryLevel != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(55, this.batteryLevel.intValue());
        }
        if (this.screenState != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(56, this.screenState.intValue());
        }
        if (this.latitudeDelta != null) {
            this.latitudeDelta.floatValue();
            // A fixed 32-bit float takes four payload bytes whatever its value, which is the 4
            // added here; with tag 461 needing two varint bytes, a set latitudeDelta adds six
            // bytes, and changing a float's value never changes the message size.
            computeSerializedSize += CodedOutputByteBufferNano.c(57) + 4;
        }
        if (this.longitudeDelta != null) {
            this.longitudeDelta.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(58) + 4;
        }
        if (this.accuracyMeters != null) {
            this.accuracyMeters.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(59) + 4;
        }
        if (this.networkType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(60, this.networkType.intValue());
        }
        if (this.signalStrength != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(61, this.signalStrength.intValue());
        }
        if (this.roamingState != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(62, this.roamingState.intValue());
        }
        if (this.charging != null) {
            this.charging.booleanValue();
            // A boolean's payload is one varint byte, 0 or 1, hence the 1; with its two-byte tag
            // 504, a set charging field adds three bytes.
            computeSerializedSize += CodedOutputByteBufferNano.c(63) + 1;
        }
        if (this.motionState != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(64, this.motionState.intValue());
        }
        if (this.speedMetersPerSec != null) {
            this.speedMetersPerSec.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(65) + 4;
        }
        if (this.pressure != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(66, this.pressure.intValue());
        }
        if (this.heading != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(67, this.heading.intValue());
        }
        if (this.altitudeMeters != null) {
            this.altitudeMeters.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(68) + 4;
        }
        if (this.verticalAccuracy != null) {
            this.verticalAccuracy.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(69) + 4;
        }
        if (this.horizontalAccuracy != null) {
            this.horizontalAccuracy.floatValue();
            computeSerializedSize += CodedOutputByteBufferNano.c(70) + 4;
        }
        if (this.startHour != null) {
            // Integer fields, unlike floats, are varints whose length depends on the value, so
            // their contribution has to be computed from the value itself.
            computeSerializedSize += CodedOutputByteBufferNano.f(71, this.startHour.intValue());
        }
        if (this.endHour != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(72, this.endHour.intValue());
        }
        if (this.dayOfWeek != null) {
            computeSerializedSize += CodedOutputByteBufferNano.f(73, this.dayOfWeek.intValue());
        }
        return this.sessionCount != null ? computeSerializedSize + CodedOutputByteBufferNano.f(74, this.sessionCount.intValue()) : computeSerializedSize;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until one is 0, which readTag gives at the end of the input, or until
        // storeUnknownField declines one; each known tag sets one field and a repeated tag
        // overwrites, so the last value wins.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field << 3 | wire type, so these cases follow from writeTo's field
                // numbers: 8 is field 1, and 400 through 448 are fields 50 through 56, all
                // varints.
                case 8:
                    this.sensorType = Integer.valueOf(input.i());
                    break;
                case 400:
                    this.wifiCount = Integer.valueOf(input.i());
                    break;
                case 408:
                    this.cellCount = Integer.valueOf(input.i());
                    break;
                case 416:
                    this.bluetoothCount = Integer.valueOf(input.i());
                    break;
                case 424:
                    this.gpsCount = Integer.valueOf(input.i());
                    break;
                case 432:
                    this.activityType = Integer.valueOf(input.i());
                    break;
                case 440:
                    this.batteryLevel = Integer.valueOf(input.i());
                    break;
                case 448:
                    this.screenState = Integer.valueOf(input.i());
                    break;
                case 461:
                    // Tags 461, 469 and 477 are fields 57 to 59 with wire type 5; the value's bits
                    // arrive as an int and Float.intBitsToFloat reinterprets them, so -0.0f comes
                    // back as -0.0f.
                    this.latitudeDelta = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 469:
                    this.longitudeDelta = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 477:
                    this.accuracyMeters = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 480:
                    // 480, 488 and 496 are fields 60 to 62; 504 is the boolean at field 63 and 512
                    // is field 64.
                    this.networkType = Integer.valueOf(input.i());
                    break;
                case 488:
                    this.signalStrength = Integer.valueOf(input.i());
                    break;
                case 496:
                    this.roamingState = Integer.valueOf(input.i());
                    break;
                case 504:
                    // readBool turns a zero varint into false and any nonzero one into true.
                    this.charging = Boolean.valueOf(input.readBool());
                    break;
                case 512:
                    this.motionState = Integer.valueOf(input.i());
                    break;
                case 525:
                    // Tags step by 8 per field number; the cases ending 5 more than a multiple of
                    // 8 (525, 549, 557, 565) are the floats at field 65 and fields 68 to 70.
                    this.speedMetersPerSec = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 528:
                    this.pressure = Integer.valueOf(input.i());
                    break;
                case 536:
                    this.heading = Integer.valueOf(input.i());
                    break;
                case 549:
                    this.altitudeMeters = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 557:
                    this.verticalAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 565:
                    this.horizontalAccuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
                    break;
                case 568:
                    // 568 through 592 are fields 71 to 74, the highest field numbers this message
                    // knows.
                    this.startHour = Integer.valueOf(input.i());
                    break;
                case 576:
                    this.endHour = Integer.valueOf(input.i());
                    break;
                case 584:
                    this.dayOfWeek = Integer.valueOf(input.i());
                    break;
                case 592:
                    this.sessionCount = Integer.valueOf(input.i());
                    break;
                default:
                    // Any other tag, including a known field number with a different wire type
                    // such as 50 << 3 | 5 = 405, goes to storeUnknownField and is kept rather than
                    // assigned to a field.
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
