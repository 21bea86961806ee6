/*
 * Holds six optional scalar readings as a nano-protobuf message: a float in field 1, three
 * integers in fields 2 to 4 and two longs in fields 5 and 6. Each field is a boxed value where
 * null means absent. computeSerializedSize, writeTo, equals and hashCode all test each field for
 * null in the same field order. mergeFrom overwrites a field each time its tag appears, so the
 * last value read wins.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Measurement2 extends ExtendableMessageNano {
    /**
     * Shared by every emptyArray caller once set. volatile pairs with the double-checked lock
     * below.
     */
    private static volatile Measurement2[] _emptyArray;
    /**
     * Wire order is accuracy, confidence, level, count, timestamp, duration, which differs from
     * the declaration order here.
     */
    public Float accuracy;
    public Integer confidence;
    public Integer count;
    public Long duration;
    public Integer level;
    public Long timestamp;

    public static Measurement2[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new Measurement2[0];
                }
            }
        }
        return _emptyArray;
    }

    public Measurement2() {
        this.accuracy = null;
        this.confidence = null;
        this.level = null;
        this.count = null;
        this.timestamp = null;
        this.duration = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.accuracy != null) {
            this.accuracy.floatValue();
            // 4 is the fixed payload width of a 32-bit float in the protobuf wire format, so the
            // stored value does not change the size.
            size += CodedOutputByteBufferNano.c(1) + 4;
        }
        if (this.confidence != null) {
            size += CodedOutputByteBufferNano.f(2, this.confidence.intValue());
        }
        if (this.level != null) {
            size += CodedOutputByteBufferNano.f(3, this.level.intValue());
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.f(4, this.count.intValue());
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.f(5, this.timestamp.longValue());
        }
        if (this.duration != null) {
            return size + CodedOutputByteBufferNano.f(6, this.duration.longValue());
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Measurement2)) {
            return false;
        }
        Measurement2 other = (Measurement2) o;
        if (this.accuracy == null ? other.accuracy != null : !this.accuracy.equals(other.accuracy)) {
            return false;
        }
        if (this.confidence == null ? other.confidence != null : !this.confidence.equals(other.confidence)) {
            return false;
        }
        if (this.level == null ? other.level != null : !this.level.equals(other.level)) {
            return false;
        }
        if (this.count == null ? other.count != null : !this.count.equals(other.count)) {
            return false;
        }
        if (this.timestamp == null ? other.timestamp != null : !this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.duration == null ? other.duration != null : !this.duration.equals(other.duration)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Fields fold in wire order, each adding its hash (0 when null) and then multiplying by
        // 31. With every field null, the sum before unknown fields is 527 * 31^6, wrapped to int.
        int hashCode = ((this.accuracy == null ? 0 : this.accuracy.hashCode()) + 527) * 31;
        int hashCode2 = this.confidence == null ? 0 : this.confidence.hashCode();
        int hashCode3 = this.level == null ? 0 : this.level.hashCode();
        int hashCode4 = this.count == null ? 0 : this.count.hashCode();
        int hashCode5 = this.timestamp == null ? 0 : this.timestamp.hashCode();
        int hashCode6 = this.duration == null ? 0 : this.duration.hashCode();
        return ((((((((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 13:
                    // Tag 13 is field 1 with the 32-bit wire type (1*8+5). The int read there is
                    // reinterpreted as float bits by Float.intBitsToFloat.
                    this.accuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
                    continue;
                case 16:
                    // Tags 16, 24 and 32 are fields 2 to 4 as varints (n*8), filling confidence,
                    // level and count.
                    this.confidence = Integer.valueOf(input.i());
                    continue;
                case 24:
                    this.level = Integer.valueOf(input.i());
                    continue;
                case 32:
                    this.count = Integer.valueOf(input.i());
                    continue;
                case 40:
                    // Tags 40 and 48 are fields 5 and 6 as varints, stored as longs in timestamp
                    // and duration.
                    this.timestamp = Long.valueOf(input.j());
                    continue;
                case 48:
                    this.duration = Long.valueOf(input.j());
                    continue;
                default:
                    // Any other tag is kept by storeUnknownField. A false return, like tag 0, ends
                    // parsing and returns this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.accuracy != null) {
            output.a(1, this.accuracy.floatValue());
        }
        if (this.confidence != null) {
            output.a(2, this.confidence.intValue());
        }
        if (this.level != null) {
            output.a(3, this.level.intValue());
        }
        if (this.count != null) {
            output.a(4, this.count.intValue());
        }
        if (this.timestamp != null) {
            output.b(5, this.timestamp.longValue());
        }
        if (this.duration != null) {
            output.b(6, this.duration.longValue());
        }
        // Unknown and extension data are written after field 6.
        super.writeTo(output);
    }
}
