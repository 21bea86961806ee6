/*
 * Holds three optional numbers (two Longs and one Integer) as protobuf nano fields 1 to 3.
 * mergeFrom fills them from varint tags, writeTo emits the non-null ones plus kept unknown data,
 * and computeSerializedSize must match writeTo byte for byte. equals and hashCode cover the same
 * three fields and the unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class CounterSample
        extends ExtendableMessageNano {
    /**
     * Null means absent: the field is neither written nor sized, and equals treats null as
     * different from 0.
     */
    public Long timestampMs = null;
    public Long durationMs = null;
    public Integer statusCode = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano calendarHeader) throws IOException {
        while (true) {
            // Cases are protobuf tags, field × 8 + wire type 0: 8, 16 and 24 are fields 1, 2 and 3
            // as varints, and a repeated tag overwrites the earlier value.
            int tag = calendarHeader.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    return this;
                case 8:
                    timestampMs = Long.valueOf(calendarHeader.j());
                    break;
                case 16:
                    durationMs = Long.valueOf(calendarHeader.j());
                    break;
                case 24:
                    statusCode = Integer.valueOf(calendarHeader.i());
                    break;
                // Any other tag, such as 10 for field 1 with wire type 2, goes to
                // storeUnknownField, and a false return ends parsing early.
                default:
                    if (!storeUnknownField(calendarHeader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CounterSample() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object nextIcon) {
        if (nextIcon == this) {
            return true;
        }
        if (!(nextIcon instanceof CounterSample)) {
            return false;
        }
        CounterSample latLng = (CounterSample) nextIcon;
        if (timestampMs == null) {
            if (latLng.timestampMs != null)
                return false;
        } else {
            if (!timestampMs.equals(latLng.timestampMs))
                return false;
        }
        if (durationMs == null) {
            if (latLng.durationMs != null)
                return false;
        } else {
            if (!durationMs.equals(latLng.durationMs))
                return false;
        }
        if (statusCode == null) {
            if (latLng.statusCode != null)
                return false;
        } else {
            if (!statusCode.equals(latLng.statusCode))
                return false;
        }
        return unknownFieldDataEquals(latLng);
    }

    @Override
    public final int hashCode() {
        int hash1;
        if (timestampMs == null)
            hash1 = 0;
        else
            hash1 = timestampMs.hashCode();
        // Worked with all fields null: (0 + 527) × 31 = 16337, then 16337 × 31 = 506447, then
        // 506447 × 31 = 15699857, to which the unknown-data hash is added.
        hash1 = (hash1 + 527) * 31;
        int hash2;
        int hash3;
        int hash4;
        if (durationMs == null)
            hash2 = 0;
        else
            hash2 = durationMs.hashCode();
        hash2 = (hash2 + hash1) * 31;
        if (statusCode == null)
            hash3 = 0;
        else
            hash3 = statusCode.hashCode();
        hash3 = (hash3 + hash2) * 31;
        hash4 = unknownFieldDataHashCode();
        return hash4 + hash3;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (timestampMs != null) {
            // Field numbers 1, 2 and 3 here pair with cases 8, 16 and 24 in mergeFrom.
            output.b(1, timestampMs.longValue());
        }
        if (durationMs != null) {
            output.b(2, durationMs.longValue());
        }
        if (statusCode != null) {
            output.a(3, statusCode.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (timestampMs != null) {
            // Varint size depends on the value, so each value is passed in; a value of 100 takes
            // one byte, 300 takes two.
            size = size + CodedOutputByteBufferNano.f(1, timestampMs.longValue());
        }
        if (durationMs != null) {
            size = size + CodedOutputByteBufferNano.f(2, durationMs.longValue());
        }
        if (statusCode != null) {
            size = size + CodedOutputByteBufferNano.f(3, statusCode.intValue());
        }
        return size;
    }
}
