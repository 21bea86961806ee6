/*
 * Holds six optional values (two Doubles, three Longs and one Boolean) as protobuf nano fields 1
 * to 6; the doubles travel as fixed 64-bit values and the rest as varints. mergeFrom reads them by
 * tag, writeTo writes the non-null ones in field order and then unknown data, and
 * computeSerializedSize must count exactly what writeTo writes. equals and hashCode compare and
 * fold the same six fields and the unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class TimingSample
        extends ExtendableMessageNano {
    /**
     * Each field stays null until set or parsed, and null fields are not written.
     */
    public Double ratio = null;
    public Long count = null;
    public Double weight = null;
    public Long total = null;
    public Long elapsed = null;
    public Boolean enabled = null;

    /**
     * Reads tags until a 0 tag or until storeUnknownField returns false. The last occurrence of a
     * repeated tag wins, and fields without tags keep their earlier values.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano calendarHeader
                              )
            throws IOException {
        while (true) {
            int tag = calendarHeader.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                // 9 = 1 × 8 + 1 is field 1 as a 64-bit value, rebuilt bit for bit into a double.
                case 9:
                    ratio = Double.longBitsToDouble(calendarHeader.l());
                    break;
                // 16, 32 and 40 are fields 2, 4 and 5 with wire type 0 (varint).
                case 16:
                    count = Long.valueOf(calendarHeader.j());
                    break;
                // 25 = 3 × 8 + 1 is field 3, the second 64-bit double.
                case 25:
                    weight = Double.longBitsToDouble(calendarHeader.l());
                    break;
                case 32:
                    total = Long.valueOf(calendarHeader.j());
                    break;
                case 40:
                    elapsed = Long.valueOf(calendarHeader.j());
                    break;
                // 48 = 6 × 8 is field 6 as a varint bool.
                case 48:
                    enabled = Boolean.valueOf(calendarHeader.d());
                    break;
                // A known field number with the wrong wire type, such as 8 for field 1 as a
                // varint, has no case and is kept as unknown data instead of setting ratio.
                default:
                    if (!storeUnknownField(calendarHeader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TimingSample() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object nextIcon) {
        if (nextIcon == this) {
            return true;
        }
        if (!(nextIcon instanceof TimingSample)) {
            return false;
        }
        TimingSample latLng = (TimingSample) nextIcon;
        if (ratio == null) {
            if (latLng.ratio != null)
                return false;
        } else {
            // Double.equals makes NaN ratios equal to each other and keeps 0.0 apart from -0.0.
            if (!ratio.equals(latLng.ratio))
                return false;
        }
        if (count == null) {
            if (latLng.count != null)
                return false;
        } else {
            if (!count.equals(latLng.count))
                return false;
        }
        if (weight == null) {
            if (latLng.weight != null)
                return false;
        } else {
            if (!weight.equals(latLng.weight))
                return false;
        }
        if (total == null) {
            if (latLng.total != null)
                return false;
        } else {
            if (!total.equals(latLng.total))
                return false;
        }
        if (elapsed == null) {
            if (latLng.elapsed != null)
                return false;
        } else {
            if (!elapsed.equals(latLng.elapsed))
                return false;
        }
        if (enabled == null) {
            if (latLng.enabled != null)
                return false;
        } else {
            if (!enabled.equals(latLng.enabled))
                return false;
        }
        return unknownFieldDataEquals(latLng);
    }

    @Override
    public final int hashCode() {
        int hash1;
        if (ratio == null)
            hash1 = 0;
        else
            hash1 = ratio.hashCode();
        // Same seed as the other messages, so a null ratio gives 16337.
        hash1 = (hash1 + 527) * 31;
        int hash2;
        int hash3;
        int hash4;
        int hash5;
        int hash6;
        int i;
        if (count == null)
            hash2 = 0;
        else
            hash2 = count.hashCode();
        hash2 = (hash2 + hash1) * 31;
        if (weight == null)
            hash3 = 0;
        else
            hash3 = weight.hashCode();
        hash3 = (hash3 + hash2) * 31;
        if (total == null)
            hash4 = 0;
        else
            hash4 = total.hashCode();
        hash4 = (hash4 + hash3) * 31;
        if (elapsed == null)
            hash5 = 0;
        else
            hash5 = elapsed.hashCode();
        hash5 = (hash5 + hash4) * 31;
        if (enabled == null)
            hash6 = 0;
        else
            hash6 = enabled.hashCode();
        // hash5 + hash6 is the same sum as hash6 + hash5, so enabled is folded in like every
        // earlier field.
        hash6 = (hash5 + hash6) * 31;
        i = unknownFieldDataHashCode();
        return i + hash6;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (ratio != null) {
            // Doubles are written as fixed 64-bit values, pairing with tag 9 (field 1) and tag 25
            // (field 3) in mergeFrom.
            output.writeDouble(1, ratio.doubleValue());
        }
        if (count != null) {
            // Fields 2, 4 and 5 pair with tags 16, 32 and 40 in mergeFrom.
            output.b(2, count.longValue());
        }
        if (weight != null) {
            output.writeDouble(3, weight.doubleValue());
        }
        if (total != null) {
            output.b(4, total.longValue());
        }
        if (elapsed != null) {
            output.b(5, elapsed.longValue());
        }
        if (enabled != null) {
            output.writeBool(6, enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the unknown data's size, which super.writeTo appends after these fields.
        int size = super.computeSerializedSize();
        if (ratio != null) {
            ratio.doubleValue();
            //double, fixed64
            size += CodedOutputByteBufferNano.c(1) + 8;
        }
        if (count != null) {
            // Varint size depends on the value: a count of 100 takes one byte, 300 takes two, and
            // a negative Long takes ten.
            size = size + CodedOutputByteBufferNano.f(2, count.longValue());
        }
        if (weight != null) {
            weight.doubleValue();
            //double fixed64
            size += CodedOutputByteBufferNano.c(3) + 8;
        }
        if (total != null) {
            size = size + CodedOutputByteBufferNano.f(4, total.longValue());
        }
        if (elapsed != null) {
            size = size + CodedOutputByteBufferNano.f(5, elapsed.longValue());
        }
        if (enabled != null) {
            enabled.booleanValue();
            //bool, varint
            size += CodedOutputByteBufferNano.c(6) + 1;
        }
        return size;
    }
}
