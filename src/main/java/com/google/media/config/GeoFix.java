/*
 * Holds a latitude, a longitude and an integer accuracy as a protobuf nano message. The
 * coordinates travel as raw 32-bit float bits in fixed form, and accuracy travels as a varint.
 * Zero values are left out on write, so readers see them as the constructor's defaults, and
 * computeSerializedSize must mirror writeTo field by field.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class GeoFix extends com.google.protobuf.nano.ExtendableMessageNano {
    public int accuracy;
    public float lat;
    public float lng;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int a = codedInputByteBufferNano.a();
            switch (a) {
                case 0:
                    break;
                case 13:
                    // The fixed 32-bit payload holds float bits, and Float.intBitsToFloat turns
                    // them back into the number without rounding.
                    this.lat = Float.intBitsToFloat(codedInputByteBufferNano.k());
                    continue;
                case 21:
                    this.lng = Float.intBitsToFloat(codedInputByteBufferNano.k());
                    continue;
                // Tag 24 is field 3 with wire type 0, a varint, unlike the fixed-width tags 13 and
                // 21 above.
                case 24:
                    this.accuracy = codedInputByteBufferNano.i();
                    continue;
                default:
                    if (!storeUnknownField(codedInputByteBufferNano, a)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public GeoFix() {
        this.lat = 0.0f;
        this.lng = 0.0f;
        this.accuracy = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GeoFix)) {
            return false;
        }
        GeoFix geoFix = (GeoFix) obj;
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, which
        // matches how writeTo decides what to send.
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(geoFix.lat)
                || Float.floatToIntBits(this.lng) != Float.floatToIntBits(geoFix.lng)
                || this.accuracy != geoFix.accuracy) {
            return false;
        }
        return unknownFieldDataEquals(geoFix);
    }

    @Override
    public final int hashCode() {
        return ((((((((Float.floatToIntBits(this.lat) + 527) * 31) + Float.floatToIntBits(this.lng)) * 31) + this.accuracy) * 31) + this
                .unknownFieldDataHashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) {
        // The test is on bits, so -0.0f differs from 0.0f and is written, keeping its sign across
        // a round trip.
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.a(1, this.lat);
        }
        if (Float.floatToIntBits(this.lng) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.a(2, this.lng);
        }
        if (this.accuracy != 0) {
            codedOutputByteBufferNano.a(3, this.accuracy);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (Float.floatToIntBits(this.lat) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(1) + 4;
        }
        if (Float.floatToIntBits(this.lng) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(2) + 4;
        }
        // Accuracy is the only field whose encoded length depends on its value, so its size comes
        // from the field number and the value together.
        if (this.accuracy != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.accuracy);
        }
        return computeSerializedSize;
    }
}
