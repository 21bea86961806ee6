/*
 * Holds a protobuf nano message of four doubles and one float, and converts it to and from the
 * wire format. Every field is fixed-width, so computeSerializedSize adds a tag size plus 8 bytes
 * per double or 4 for the float. writeTo skips the same fields: those whose bits equal the
 * constructor default. mergeFrom reads the raw bits for each known tag and turns them back into
 * floating-point values. equals and hashCode compare bit patterns rather than numeric values,
 * matching the skip rule used for encoding.
 */
package ads.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GeoPoint extends MessageNano {
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public double speed;

    /**
     * speed defaults to -1.0 while the other fields default to 0.0. Each default is what a field
     * reads back as when it is not on the wire.
     */
    public GeoPoint() {
        latitude = 0.0;
        longitude = 0.0;
        altitude = 0.0;
        accuracy = 0.0f;
        speed = -1.0;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Comparing bit patterns instead of using != has two effects. -0.0, whose bits differ from
        // 0.0, is written. A NaN also differs from the bits of 0.0, so it is written too.
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0)) {
            output.a(1, latitude);
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0)) {
            output.a(2, longitude);
        }
        if (Double.doubleToLongBits(altitude) != Double.doubleToLongBits(0.0)) {
            output.a(3, altitude);
        }
        if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
            output.a(4, accuracy);
        }
        // Only the exact bits of -1.0 are skipped. For example, a speed of 0.0 is written, since
        // 0.0 is not this field's default.
        if (Double.doubleToLongBits(speed) != Double.doubleToLongBits(-1.0)) {
            output.a(5, speed);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(0.0)) {
            // A double always takes 8 bytes after its tag and the float 4, whatever the value, so
            // the size depends only on which fields are present.
            size += CodedOutputByteBufferNano.c(1) + 8;
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(0.0)) {
            size += CodedOutputByteBufferNano.c(2) + 8;
        }
        if (Double.doubleToLongBits(altitude) != Double.doubleToLongBits(0.0)) {
            size += CodedOutputByteBufferNano.c(3) + 8;
        }
        if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.c(4) + 4;
        }
        if (Double.doubleToLongBits(speed) != Double.doubleToLongBits(-1.0)) {
            size += CodedOutputByteBufferNano.c(5) + 8;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            int tag;
            // Tags 9, 17, 25 and 41 are fields 1, 2, 3 and 5 with the 64-bit wire type. Tag 37 is
            // field 4 with the 32-bit wire type. The raw bits are converted back with
            // longBitsToDouble or intBitsToFloat.
            switch (tag = input.a()) {
                case 0: {
                    return this;
                }
                case 9: {
                    latitude = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 17: {
                    longitude = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 25: {
                    altitude = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 37: {
                    accuracy = Float.intBitsToFloat(input.k());
                    continue;
                }
                case 41: {
                    speed = Double.longBitsToDouble(input.l());
                    continue;
                }
                default: {
                    // Unknown tags are handed to WireFormatNano.a. A false result ends the read
                    // and returns the partly filled message.
                    if (WireFormatNano.a(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ads.request.GeoPoint)) {
            return false;
        }
        final ads.request.GeoPoint other = (ads.request.GeoPoint)o;
        // Bitwise comparison differs from == in two ways: a NaN equals a NaN with the same bits,
        // and 0.0 is unequal to -0.0. This keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude)) {
            return false;
        }
        if (Double.doubleToLongBits(altitude) != Double.doubleToLongBits(other.altitude)) {
            return false;
        }
        if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(other.accuracy)) {
            return false;
        }
        if (Double.doubleToLongBits(speed) != Double.doubleToLongBits(other.speed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double's 64 bits are folded by XORing the high 32 bits into the low 32. The float's
        // bits are used directly.
        long temp = Double.doubleToLongBits(latitude);
        int result = 527 + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(longitude);
        result = result * 31 + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(altitude);
        result = result * 31 + (int)(temp ^ temp >>> 32);
        result = result * 31 + Float.floatToIntBits(accuracy);
        temp = Double.doubleToLongBits(speed);
        result = result * 31 + (int)(temp ^ temp >>> 32);
        return result;
    }
}
