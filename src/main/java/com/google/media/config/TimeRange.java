/*
 * Holds a start and an end as two 64-bit values in a protobuf nano message, both sent in fixed
 * 8-byte form and left out when zero. A stored 0 therefore reads back the same as an absent field.
 * computeSerializedSize mirrors writeTo, adding 8 bytes plus the tag for each nonzero field.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class TimeRange extends com.google.protobuf.nano.ExtendableMessageNano {
    /**
     * Declared before start, but on the wire start is field 1 and end is field 2.
     */
    public long end;
    public long start;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int a = codedInputByteBufferNano.a();
            switch (a) {
                case 0:
                    break;
                // Tag 9 is field 1 with wire type 1, fixed 64-bit, and tag 17 is field 2 built the
                // same way. Each value is stored as a raw long, so any bit pattern, negative ones
                // included, is kept.
                case 9:
                    this.start = codedInputByteBufferNano.l();
                    continue;
                case 17:
                    this.end = codedInputByteBufferNano.l();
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

    public TimeRange() {
        this.start = 0;
        this.end = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        if (this.start != timeRange.start || this.end != timeRange.end) {
            return false;
        }
        return unknownFieldDataEquals(timeRange);
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its two 32-bit halves before the usual multiply
        // by 31.
        return ((((((((int) (this.start ^ (this.start >>> 32))) + 527) * 31) + ((int) (this.end ^ (this.end >>> 32)))) * 31) + this
                .unknownFieldDataHashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) {
        // Any nonzero value is written, negative ones included; only exactly 0 is skipped.
        if (this.start != 0) {
            codedOutputByteBufferNano.c(1, this.start);
        }
        if (this.end != 0) {
            codedOutputByteBufferNano.c(2, this.end);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.start != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(1) + 8;
        }
        if (this.end != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(2) + 8;
        }
        return computeSerializedSize;
    }
}
