/*
 * Holds a protobuf nano message made of one optional string, name (field 1), and twelve optional
 * sub-messages (fields 2 to 13), each null when absent. writeTo emits the present fields in
 * field-number order, and computeSerializedSize must count exactly the same fields. mergeFrom
 * dispatches on tags, creating a sub-message only when it first appears and merging later
 * occurrences into it. equals and hashCode walk the fields in declaration order instead, and that
 * order differs from field-number order only for extra. emptyArray hands out a single shared
 * zero-length array for callers that need an empty LocationReport4[].
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;

public final class LocationReport4 extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Shared zero-length array, created lazily. Because the field is volatile and is checked again
     * under InternalNano.LAZY_INIT_LOCK, a caller that skips the lock still sees a fully built
     * array, and every call after the first returns the same instance.
     */
    private static volatile LocationReport4 emptyCache[];

    public static LocationReport4[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new LocationReport4[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Field 1, a string; the remaining fields are sub-messages numbered 2 to 13, and a null field
     * is absent and produces no bytes.
     */
    public String name;
    public RepeatedStringMessage timing;
    public RecordHolder network;
    public TextValue cell;
    public DeviceRecord2 wifi;
    public StringList bluetooth;
    public LabelEntry label;
    public DeviceRecord sensor;
    public LocationRequest2 altitude;
    public ScanSummary speed;
    public LongPairList accuracy;
    public NamedValue battery;
    /**
     * Declared last but carries field number 9, between sensor (8) and altitude (10); writeTo,
     * mergeFrom and computeSerializedSize place it by number, not by declaration.
     */
    public Entry extra;

    public LocationReport4() {
        this.name = null;
        this.timing = null;
        this.network = null;
        this.cell = null;
        this.wifi = null;
        this.bluetooth = null;
        this.label = null;
        this.sensor = null;
        this.altitude = null;
        this.speed = null;
        this.accuracy = null;
        this.battery = null;
        this.extra = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationReport4)) {
            return false;
        }
        LocationReport4 locationreport4 = (LocationReport4) obj;
        // Compares every field in declaration order using each sub-message's own equals, with null
        // matching only null, and returns at the first mismatch; unknown data is compared last.
        if (name == null ? locationreport4.name != null : !name.equals(locationreport4.name)) {
            return false;
        }
        if (timing == null ? locationreport4.timing != null : !timing.equals(locationreport4.timing)) {
            return false;
        }
        if (network == null ? locationreport4.network != null : !network.equals(locationreport4.network)) {
            return false;
        }
        if (cell == null ? locationreport4.cell != null : !cell.equals(locationreport4.cell)) {
            return false;
        }
        if (wifi == null ? locationreport4.wifi != null : !wifi.equals(locationreport4.wifi)) {
            return false;
        }
        if (bluetooth == null ? locationreport4.bluetooth != null : !bluetooth.equals(locationreport4.bluetooth)) {
            return false;
        }
        if (label == null ? locationreport4.label != null : !label.equals(locationreport4.label)) {
            return false;
        }
        if (sensor == null ? locationreport4.sensor != null : !sensor.equals(locationreport4.sensor)) {
            return false;
        }
        if (altitude == null ? locationreport4.altitude != null : !altitude.equals(locationreport4.altitude)) {
            return false;
        }
        if (speed == null ? locationreport4.speed != null : !speed.equals(locationreport4.speed)) {
            return false;
        }
        if (accuracy == null ? locationreport4.accuracy != null : !accuracy.equals(locationreport4.accuracy)) {
            return false;
        }
        if (battery == null ? locationreport4.battery != null : !battery.equals(locationreport4.battery)) {
            return false;
        }
        if (extra == null ? locationreport4.extra != null : !extra.equals(locationreport4.extra)) {
            return false;
        } else {
            return unknownFieldDataEquals(locationreport4);
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with extra last, not in field-number order. The
        // int arithmetic wraps on overflow, which is harmless for a hash. Reordering these terms
        // would change hash values but would leave the encoded bytes unchanged.
        int i = 31 * (31
                * (31
                        * (31
                                * (31
                                        * (31
                                                * (31
                                                        * (31
                                                                * (31
                                                                        * (31
                                                                                * (31
                                                                                        * (31
                                                                                                * (527 + (name == null ? 0 : name.hashCode())) + (timing == null ? 0
                                                                                                : timing.hashCode())) + (network == null ? 0
                                                                                                : network.hashCode())) + (cell == null ? 0
                                                                                                : cell.hashCode())) + (wifi == null ? 0
                                                                                                : wifi.hashCode())) + (bluetooth == null ? 0
                                                                                                : bluetooth.hashCode())) + (label == null ? 0
                                                                                                : label.hashCode())) + (sensor == null ? 0
                                                                                                : sensor.hashCode()))
                                                + (altitude == null ? 0
                                                        : altitude.hashCode())) + (speed == null ? 0 : speed.hashCode())) + (accuracy == null ? 0
                                                : accuracy.hashCode())) + (battery == null ? 0 : battery.hashCode())) + (extra == null ? 0
                                        : extra.hashCode());
        return 31 * i + unknownFieldDataHashCode();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        // Fields go out in ascending field-number order, which puts extra (9) before altitude
        // (10).
        if (name != null) {
            output.writeString(1, name);
        }
        if (timing != null) {
            output.a(2, timing);
        }
        if (network != null) {
            output.a(3, network);
        }
        if (cell != null) {
            output.a(4, cell);
        }
        if (wifi != null) {
            output.a(5, wifi);
        }
        if (bluetooth != null) {
            output.a(6, bluetooth);
        }
        if (label != null) {
            output.a(7, label);
        }
        if (sensor != null) {
            output.a(8, sensor);
        }
        if (extra != null) {
            output.a(9, extra);
        }
        if (altitude != null) {
            output.a(10, altitude);
        }
        if (speed != null) {
            output.a(11, speed);
        }
        if (accuracy != null) {
            output.a(12, accuracy);
        }
        if (battery != null) {
            output.a(13, battery);
        }
        // Appends any unknown fields preserved by the base class after the known ones.
        super.writeTo(output);
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        // Each sub-message tag is field number × 8 + 2 (length-delimited). For example, 18 is
        // timing, 74 = 9 × 8 + 2 selects extra, and 106 is battery.
        while (true) {
            int i = input.a();
            switch (i) {
                default:
                    // Unrecognized tags are kept in unknownFieldData so a later writeTo emits them
                    // again. When storeUnknownField returns false, parsing stops and the partly
                    // filled message is returned.
                    if (!this.storeUnknownField(input, i)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    // A later occurrence of field 1 replaces the earlier string.
                    name = input.readString();
                    break;

                case 18:
                    // The sub-message is created only the first time its tag appears. A second
                    // occurrence is read into the existing object, so its fields merge rather than
                    // replace. Every message field below follows the same pattern.
                    if (timing == null) {
                        timing = new RepeatedStringMessage();
                    }
                    input.readMessage(timing);
                    break;

                case 26:
                    if (network == null) {
                        network = new RecordHolder();
                    }
                    input.readMessage(network);
                    break;

                case 34:
                    if (cell == null) {
                        cell = new TextValue();
                    }
                    input.readMessage(cell);
                    break;

                case 42:
                    if (wifi == null) {
                        wifi = new DeviceRecord2();
                    }
                    input.readMessage(wifi);
                    break;

                case 50:
                    if (bluetooth == null) {
                        bluetooth = new StringList();
                    }
                    input.readMessage(bluetooth);
                    break;

                case 58:
                    if (label == null) {
                        label = new LabelEntry();
                    }
                    input.readMessage(label);
                    break;

                case 66:
                    if (sensor == null) {
                        sensor = new DeviceRecord();
                    }
                    input.readMessage(sensor);
                    break;

                case 74:
                    if (extra == null) {
                        extra = new Entry();
                    }
                    input.readMessage(extra);
                    break;

                case 82:
                    if (altitude == null) {
                        altitude = new LocationRequest2();
                    }
                    input.readMessage(altitude);
                    break;

                case 90:
                    if (speed == null) {
                        speed = new ScanSummary();
                    }
                    input.readMessage(speed);
                    break;

                case 98:
                    if (accuracy == null) {
                        accuracy = new LongPairList();
                    }
                    input.readMessage(accuracy);
                    break;

                case 106:
                    if (battery == null) {
                        battery = new NamedValue();
                    }
                    input.readMessage(battery);
                    break;

                }
        }
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class's size for unknown data and adds each non-null field under
        // the number writeTo uses; the two methods must change together or the size would not
        // match the bytes.
        int i = super.computeSerializedSize();
        if (name != null) {
            i += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (timing != null) {
            i += CodedOutputByteBufferNano.b(2, timing);
        }
        if (network != null) {
            i += CodedOutputByteBufferNano.b(3, network);
        }
        if (cell != null) {
            i += CodedOutputByteBufferNano.b(4, cell);
        }
        if (wifi != null) {
            i += CodedOutputByteBufferNano.b(5, wifi);
        }
        if (bluetooth != null) {
            i += CodedOutputByteBufferNano.b(6, bluetooth);
        }
        if (label != null) {
            i += CodedOutputByteBufferNano.b(7, label);
        }
        if (sensor != null) {
            i += CodedOutputByteBufferNano.b(8, sensor);
        }
        // extra is counted as field 9, matching its slot in writeTo.
        if (extra != null) {
            i += CodedOutputByteBufferNano.b(9, extra);
        }
        if (altitude != null) {
            i += CodedOutputByteBufferNano.b(10, altitude);
        }
        if (speed != null) {
            i += CodedOutputByteBufferNano.b(11, speed);
        }
        if (accuracy != null) {
            i += CodedOutputByteBufferNano.b(12, accuracy);
        }
        if (battery != null) {
            i += CodedOutputByteBufferNano.b(13, battery);
        }
        return i;
    }
}
