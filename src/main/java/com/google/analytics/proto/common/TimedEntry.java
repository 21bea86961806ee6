/*
 * Holds an optional timestamp and count as fields 1 and 2, serializes them in the protobuf wire
 * format, and hands out one shared zero-length array that ResourceInfo uses as the default for its
 * entries. mergeFrom stores each field when its varint tag appears, writeTo writes the non-null
 * fields in number order, and computeSerializedSize counts those same fields.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TimedEntry extends ExtendableMessageNano {
    /**
     * Built lazily once and then shared; volatile makes a reference written by one thread visible
     * to others without locking on the fast path.
     */
    private static volatile TimedEntry[] emptyCache;
    public Long timestamp;
    public Integer count;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint; a later
                // occurrence overwrites the earlier value.
                case 8: {
                    this.timestamp = Long.valueOf(input.j());
                    break;
                }
                case 16: {
                    this.count = Integer.valueOf(input.g());
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static TimedEntry[] empty() {
        if (emptyCache == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating their own array.
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new TimedEntry[0];
                }
            }
        }
        return emptyCache;
    }

    public TimedEntry() {
        this.timestamp = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.timestamp != null) {
            output.b(1, this.timestamp.longValue());
        }
        if (this.count != null) {
            output.e(2, this.count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.f(1, this.timestamp.longValue());
        }
        if (this.count != null) {
            return size + CodedOutputByteBufferNano.h(2, this.count.intValue());
        }
        return size;
    }
}
