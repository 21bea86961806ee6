/*
 * Holds one scan result as a protobuf nano message: a kind limited to 0 through 4, five further
 * ints, a double weight and an optional nested GeoFix. mergeFrom maps each tag to a field by its
 * number and wire type. writeTo emits fields 1 to 8 in order and skips zeros and a null geo, and
 * computeSerializedSize adds the same fields under the same tests so the two agree. equals and
 * hashCode cover every field plus any stored unknown fields.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ScanRecord extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Field numbers follow the tags, not the declaration order: kind is 1, first through fifth are
     * 2 to 6, weight is 7 and geo is 8.
     */
    public double weight;
    public GeoFix geo;
    public int kind;
    public int fifth;
    public int fourth;
    public int third;
    public int first;
    public int second;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int a = codedInputByteBufferNano.a();
            switch (a) {
                case 0:
                    break;
                // Tags 8 through 48 step by 8 because each one is a field number from 1 to 6
                // shifted left three bits with wire type 0, a varint.
                case 8:
                    int i = codedInputByteBufferNano.i();
                    // Only known kind values are accepted; others are skipped.
                    switch (i) {
                        // Each continue here resumes the outer while loop, because continue does
                        // not apply to a switch; without them control would fall into case 16. A
                        // rejected value leaves kind at whatever it held before and is not kept
                        // among the unknown fields.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = i;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    this.first = codedInputByteBufferNano.i();
                    continue;
                case 24:
                    this.second = codedInputByteBufferNano.i();
                    continue;
                case 32:
                    this.third = codedInputByteBufferNano.i();
                    continue;
                case 40:
                    this.fourth = codedInputByteBufferNano.i();
                    continue;
                case 48:
                    this.fifth = codedInputByteBufferNano.i();
                    continue;
                // Tag 57 is field 7 with wire type 1, a fixed 64-bit value that carries the
                // double's raw bits.
                case 57:
                    this.weight = Double.longBitsToDouble(codedInputByteBufferNano.l());
                    continue;
                // Tag 66 is field 8 with wire type 2, length-delimited; an existing GeoFix is
                // reused, so repeated occurrences land in the same object.
                case 66:
                    if (this.geo == null) {
                        this.geo = new GeoFix();
                    }
                    codedInputByteBufferNano.a(this.geo);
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

    public ScanRecord() {
        this.kind = 0;
        this.first = 0;
        this.second = 0;
        this.third = 0;
        this.fourth = 0;
        this.fifth = 0;
        this.weight = 0.0;
        this.geo = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScanRecord)) {
            return false;
        }
        ScanRecord scanRecord = (ScanRecord) obj;
        // The weight is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
        if (this.kind != scanRecord.kind || this.first != scanRecord.first || this.second !=
                scanRecord.second || this.third != scanRecord.third || this.fourth != scanRecord.fourth || this.fifth != scanRecord.fifth || Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(scanRecord.weight)) {
            return false;
        }
        if (this.geo == null) {
            if (scanRecord.geo != null) {
                return false;
            }
        } else if (!this.geo.equals(scanRecord.geo)) {
            return false;
        }
        return unknownFieldDataEquals(scanRecord);
    }

    @Override
    public final int hashCode() {
        int i = ((((((((((527 + this.kind) * 31) + this.first) * 31) + this.second) * 31) + this.third) * 31) + this.fourth) *
                31) + this.fifth;
        long doubleToLongBits = Double.doubleToLongBits(this.weight);
        // The double is folded to an int by XORing its high and low 32 bits, the same way
        // Double.hashCode does.
        return (((((((i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.geo == null ? 0 : this.geo
                .hashCode())) * 31) + this.unknownFieldDataHashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) {
        if (this.kind != 0) {
            codedOutputByteBufferNano.a(1, this.kind);
        }
        if (this.first != 0) {
            codedOutputByteBufferNano.a(2, this.first);
        }
        if (this.second != 0) {
            codedOutputByteBufferNano.a(3, this.second);
        }
        if (this.third != 0) {
            codedOutputByteBufferNano.a(4, this.third);
        }
        if (this.fourth != 0) {
            codedOutputByteBufferNano.a(5, this.fourth);
        }
        if (this.fifth != 0) {
            codedOutputByteBufferNano.a(6, this.fifth);
        }
        // Checking bits instead of value means -0.0 and NaN are both written, and only positive
        // zero is left out.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            codedOutputByteBufferNano.a(7, this.weight);
        }
        if (this.geo != null) {
            codedOutputByteBufferNano.a(8, this.geo);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(1, this.kind);
        }
        if (this.first != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(2, this.first);
        }
        if (this.second != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(3, this.second);
        }
        if (this.third != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(4, this.third);
        }
        if (this.fourth != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(5, this.fourth);
        }
        if (this.fifth != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .f(6, this.fifth);
        }
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            // The 8 counts the fixed 64-bit payload that follows field 7's tag.
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(7) + 8;
        }
        if (this.geo != null) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .b(8, this.geo);
        }
        return computeSerializedSize;
    }
}
