/*
 * Holds an optional string key and two optional 64-bit integers, startTime and endTime, as a
 * protocol-buffer message for the nano runtime; it is the element type of AdKindList.items.
 * writeTo and computeSerializedSize visit the same three fields under the same null checks.
 * mergeFrom reads tag 10 as the key and tags 16 and 24 as the two longs, keeping other tags as
 * unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TimeRange extends ExtendableMessageNano {
    /**
     * Shared zero-length array that AdKindList starts its items with.
     */
    private static volatile TimeRange[] emptyArray;

    public String key;

    /**
     * Boxed so that null can mean absent; a present 0 is still written.
     */
    public Long startTime;
    public Long endTime;

    public static TimeRange[] getInstances() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) { emptyArray = new TimeRange[0]; }
            }
        }
        return emptyArray;
    }

    public TimeRange() {
        key = null;
        startTime = null;
        endTime = null;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object rhsO) {
        if (rhsO == this) { return true; }
        if (!(rhsO instanceof TimeRange)) { return false; }
        final TimeRange rhs2 = (TimeRange) rhsO;
        if (key == null) { if (rhs2.key != null) { return false; } }
        else if (!key.equals(rhs2.key)) { return false; }
        // Long.equals compares values, so two separately boxed equal longs match.
        if (startTime == null) { if (rhs2.startTime != null) { return false; } }
        else if (!startTime.equals(rhs2.startTime)) { return false; }
        if (endTime == null) { if (rhs2.endTime != null) { return false; } }
        else if (!endTime.equals(rhs2.endTime)) { return false; }
        return unknownFieldDataEquals(rhs2);
    }

    @Override
    public final int hashCode() {
        int c = key == null ? 0 : key.hashCode();
        c = 31 * (c + 527);
        // Long.hashCode folds the high and low 32 bits together with XOR, so large values still
        // spread.
        c = 31 * (c + (startTime == null ? 0 : startTime.hashCode()));
        c = 31 * (c + (endTime != null ? endTime.hashCode() : 0));
        return c + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (key != null) { output.writeString(1, key); }
        if (startTime != null) { output.b(2, startTime.longValue()); }
        if (endTime != null) { output.b(3, endTime.longValue()); }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (key != null) { size += CodedOutputByteBufferNano.computeStringSize(1, key); }
        if (startTime != null) { size += CodedOutputByteBufferNano.f(2, startTime.longValue()); }
        if (endTime != null) { size += CodedOutputByteBufferNano.f(3, endTime.longValue()); }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag = 0;
        loop: while (true) {
            tag = input.a();
            switch (tag) {
                case 0: {
                    break loop;
                }
                case 10: {
                    key = input.e();
                    continue;
                }
                // Tags 16 and 24 are fields 2 and 3 as varints (2 << 3 and 3 << 3); each value is
                // boxed and overwrites any earlier one.
                case 16: {
                    startTime = Long.valueOf(input.j());
                    continue;
                }
                case 24: {
                    endTime = Long.valueOf(input.j());
                    continue;
                }
                default: {
                    // A false result from storeUnknownField stops parsing and leaves the fields
                    // read so far set.
                    if (!storeUnknownField(input, tag)) { break loop; }
                    continue;
                }
            }
        }
        return this;
    }
}
