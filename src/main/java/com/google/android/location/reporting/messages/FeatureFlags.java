/*
 * Carries seven optional boolean flags as protocol buffer fields 1 to 7 and converts them to and
 * from the nano wire format. A null Boolean means the field is absent. mergeFrom sets a field only
 * when its tag appears, writeTo and computeSerializedSize skip null fields, and equals and
 * hashCode treat null as a value distinct from false. Tags the switch does not list go to
 * storeUnknownField, and what it keeps is written back after the known fields by super.writeTo.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FeatureFlags extends ExtendableMessageNano {
    public Boolean wifiEnabled;
    public Boolean gpsEnabled;
    public Boolean networkEnabled;
    public Boolean activityEnabled;
    public Boolean bluetoothEnabled;
    public Boolean sensorEnabled;
    public Boolean backgroundEnabled;

    /**
     * Reads tags until readTag returns 0 at the end of input. Each tag is the field number times 8
     * plus wire type 0 for a varint, so field 1 is 8 and field 7 is 56. A field seen twice keeps
     * its last value.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano in) {
        int tag;
        while(true) {
            tag = in.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 8:
                    this.wifiEnabled = in.readBool();
                    break;
                case 16:
                    this.gpsEnabled = in.readBool();
                    break;
                case 24:
                    this.networkEnabled = in.readBool();
                    break;
                case 32:
                    this.activityEnabled = in.readBool();
                    break;
                case 40:
                    this.bluetoothEnabled = in.readBool();
                    break;
                case 48:
                    this.sensorEnabled = in.readBool();
                    break;
                case 56:
                    this.backgroundEnabled = in.readBool();
                    break;
                default:
                    // A false result from storeUnknownField stops parsing and returns the message
                    // as filled so far.
                    if(!storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * All fields start null, so nothing is written until a value is assigned. cachedSize -1 marks
     * the size as not yet computed.
     */
    public FeatureFlags() {
        this.wifiEnabled = null;
        this.gpsEnabled = null;
        this.networkEnabled = null;
        this.activityEnabled = null;
        this.bluetoothEnabled = null;
        this.sensorEnabled = null;
        this.backgroundEnabled = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Equal only when every flag matches (both null or both holding the same value) and the
     * unknown fields match. A flag set to false differs from one left null.
     */
    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof FeatureFlags)) {
            return false;
        }
        else {
            final FeatureFlags f = (FeatureFlags)o;
            return ((this.wifiEnabled != null)? this.wifiEnabled.equals(f.wifiEnabled) : (f.wifiEnabled == null)) && ((this.gpsEnabled != null)? this.gpsEnabled.equals(f.gpsEnabled) : (f.gpsEnabled == null)) && ((this.networkEnabled != null)? this.networkEnabled.equals(f.networkEnabled) : (f.networkEnabled == null)) && ((this.activityEnabled != null)? this.activityEnabled.equals(f.activityEnabled) : (f.activityEnabled == null)) && ((this.bluetoothEnabled != null)? this.bluetoothEnabled.equals(f.bluetoothEnabled) : (f.bluetoothEnabled == null)) && ((this.sensorEnabled != null)? this.sensorEnabled.equals(f.sensorEnabled) : (f.sensorEnabled == null)) && ((this.backgroundEnabled != null)? this.backgroundEnabled.equals(f.backgroundEnabled) : (f.backgroundEnabled == null)) && this.unknownFieldDataEquals(f);
        }
    }

    /**
     * Each null flag contributes 0 and each set flag its Boolean hash. These are folded from 527,
     * multiplying by 31 per field, so field order affects the result.
     */
    @Override
    public final int hashCode() {
        return (((((((527 + ((this.wifiEnabled == null)? 0 : this.wifiEnabled.hashCode())) * 31 + ((this.gpsEnabled == null)? 0 : this.gpsEnabled.hashCode())) * 31 + ((this.networkEnabled == null)? 0 : this.networkEnabled.hashCode())) * 31 + ((this.activityEnabled == null)? 0 : this.activityEnabled.hashCode())) * 31 + ((this.bluetoothEnabled == null)? 0 : this.bluetoothEnabled.hashCode())) * 31 + ((this.sensorEnabled == null)? 0 : this.sensorEnabled.hashCode())) * 31 + ((this.backgroundEnabled == null)? 0 : this.backgroundEnabled.hashCode())) * 31 + this.unknownFieldDataHashCode();
    }

    /**
     * Fields are written in number order, with a false value still written when non-null, and
     * unknown fields go last.
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out) {
        if(this.wifiEnabled != null) {
            out.writeBool(1, this.wifiEnabled);
        }
        if(this.gpsEnabled != null) {
            out.writeBool(2, this.gpsEnabled);
        }
        if(this.networkEnabled != null) {
            out.writeBool(3, this.networkEnabled);
        }
        if(this.activityEnabled != null) {
            out.writeBool(4, this.activityEnabled);
        }
        if(this.bluetoothEnabled != null) {
            out.writeBool(5, this.bluetoothEnabled);
        }
        if(this.sensorEnabled != null) {
            out.writeBool(6, this.sensorEnabled);
        }
        if(this.backgroundEnabled != null) {
            out.writeBool(7, this.backgroundEnabled);
        }
        super.writeTo(out);
    }

    /**
     * Each present flag costs its tag plus one byte for the boolean varint. Tags for fields 1 to 7
     * fit in one byte, so seven set flags add 14 bytes on top of the unknown-field size.
     */
    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        boolean b;
        if(this.wifiEnabled != null) {
            b = this.wifiEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if(this.gpsEnabled != null) {
            b = this.gpsEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if(this.networkEnabled != null) {
            b = this.networkEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if(this.activityEnabled != null) {
            b = this.activityEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if(this.bluetoothEnabled != null) {
            b = this.bluetoothEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if(this.sensorEnabled != null) {
            b = this.sensorEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if(this.backgroundEnabled != null) {
            b = this.backgroundEnabled;
            n += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        return n;
    }
}
