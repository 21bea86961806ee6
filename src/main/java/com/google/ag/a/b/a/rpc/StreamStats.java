/*
 * Holds nine fields: start, end, duration and offset longs, two int fields, two optional
 * ReportInfo messages and a repeated list of NumericValue segments, converted to and from the
 * protobuf wire format through MessageNano. mergeFrom overwrites scalars, merges nested messages
 * into existing instances and appends segments. writeTo and computeSerializedSize both skip zero
 * scalars, null messages and null segment slots, so the cached size matches the written bytes.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StreamStats extends MessageNano {
    /**
     * Filled once by emptyArray with a zero-length array; volatile lets threads see the assigned
     * array without taking the lock.
     */
    private static volatile StreamStats[] emptyCache;
    public long startMillis = 0;
    public long endMillis = 0;
    public NumericValue[] segments = NumericValue.getInstances();
    public int mode = 0;
    public ReportInfo origin = null;
    public int flags = 0;
    public ReportInfo bounds = null;
    public long durationMs = 0;
    public long offsetMs = 0;

    /**
     * Loops over incoming fields until the input yields tag 0 or WireFormatNano.a returns false
     * for an unrecognised tag. A repeated scalar tag keeps the last value, and a repeated origin
     * or bounds tag merges into the object already held.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Each case value is the field number shifted left by 3 plus the wire type, for
                // example 42 = 5 << 3 | 2 for origin and 72 = 9 << 3 | 0 for offsetMs.
                case 0:
                    return this;
                case 8:
                    this.startMillis = input.j();
                    break;
                case 16:
                    this.endMillis = input.j();
                    break;
                case 26:
                    // The array grows by the returned count with old segments kept at the front: 3
                    // existing segments and a count of 2 give length 5, filled from index 3.
                    int arrayLen = WireFormatNano.b(input, 26);
                    int i = this.segments == null ? 0 : this.segments.length;
                    NumericValue[] result = new NumericValue[i + arrayLen];
                    if (i != 0) {
                        System.arraycopy(this.segments, 0, result, 0, i);
                    }
                    // The input.a() call between segments is the same call the outer loop uses for
                    // each tag, so it consumes the key before the next segment; the last segment
                    // is read after the loop, leaving the next key for the outer loop.
                    while (i < result.length - 1) {
                        result[i] = new NumericValue();
                        input.readMessage(result[i]);
                        input.a();
                        i++;
                    }
                    result[i] = new NumericValue();
                    input.readMessage(result[i]);
                    this.segments = result;
                    break;
                case 32:
                    this.mode = input.i();
                    break;
                case 42:
                    if (this.origin == null) {
                        this.origin = new ReportInfo();
                    }
                    input.readMessage(this.origin);
                    break;
                case 48:
                    this.flags = input.i();
                    break;
                case 58:
                    if (this.bounds == null) {
                        this.bounds = new ReportInfo();
                    }
                    input.readMessage(this.bounds);
                    break;
                case 64:
                    this.durationMs = input.j();
                    break;
                case 72:
                    this.offsetMs = input.j();
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * The second null check under the lock keeps two racing callers from both assigning
     * emptyCache, so every caller after the first receives the same zero-length array.
     */
    public static StreamStats[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new StreamStats[0];
                }
            }
        }
        return emptyCache;
    }

    public StreamStats() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StreamStats)) {
            return false;
        }
        StreamStats that = (StreamStats) object;
        if (this.startMillis != that.startMillis || this.endMillis != that.endMillis || !InternalNano.equals(this.segments, that.segments) || this.mode != that.mode) {
            return false;
        }
        if (this.origin == null) {
            if (that.origin != null) {
                return false;
            }
        } else if (!this.origin.equals(that.origin)) {
            return false;
        }
        if (this.flags != that.flags) {
            return false;
        }
        if (this.bounds == null) {
            if (that.bounds != null) {
                return false;
            }
        } else if (!this.bounds.equals(that.bounds)) {
            return false;
        }
        return this.durationMs == that.durationMs && this.offsetMs == that.offsetMs;
    }

    /**
     * Each long is folded as (int) (v ^ (v >>> 32)), the same as Long.hashCode. With every field 0
     * or null and h(segments) written as s, the result is 527 * 31^8 + s * 31^6, wrapping on int
     * overflow.
     */
    @Override
    public final int hashCode() {
        int result = (((((int) (this.startMillis ^ (this.startMillis >>> 32))) + 527) * 31) + ((int) (this.endMillis ^ (this.endMillis >>> 32)))) * 31;
        int hashCode = ((((result + InternalNano.hashCode(this.segments)) * 31) + this.mode) * 31) + (this.origin == null ? 0 : this.origin.hashCode());
        int result2 = hashCode * 31;
        int hashCode2 = (((result2 + this.flags) * 31) + (this.bounds != null ? this.bounds.hashCode() : 0)) * 31;
        long j = this.durationMs;
        int result3 = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.offsetMs;
        return result3 + ((int) (j2 ^ (j2 >>> 32)));
    }

    /**
     * Writes fields in number order from 1 to 9; each condition here must match the one in
     * computeSerializedSize, or the cached size would disagree with the bytes written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.startMillis != 0) {
            output.b(1, this.startMillis);
        }
        if (this.endMillis != 0) {
            output.b(2, this.endMillis);
        }
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                NumericValue element = this.segments[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (this.mode != 0) {
            output.a(4, this.mode);
        }
        if (this.origin != null) {
            output.a(5, this.origin);
        }
        if (this.flags != 0) {
            output.a(6, this.flags);
        }
        if (this.bounds != null) {
            output.a(7, this.bounds);
        }
        if (this.durationMs != 0) {
            output.b(8, this.durationMs);
        }
        if (this.offsetMs != 0) {
            output.b(9, this.offsetMs);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.startMillis != 0) {
            size += CodedOutputByteBufferNano.f(1, this.startMillis);
        }
        if (this.endMillis != 0) {
            size += CodedOutputByteBufferNano.f(2, this.endMillis);
        }
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                NumericValue element = this.segments[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(3, element);
                }
            }
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(4, this.mode);
        }
        if (this.origin != null) {
            size += CodedOutputByteBufferNano.b(5, this.origin);
        }
        if (this.flags != 0) {
            size += CodedOutputByteBufferNano.f(6, this.flags);
        }
        if (this.bounds != null) {
            size += CodedOutputByteBufferNano.b(7, this.bounds);
        }
        if (this.durationMs != 0) {
            size += CodedOutputByteBufferNano.f(8, this.durationMs);
        }
        // The last field returns directly, which gives the same result as adding to size and
        // falling through.
        if (this.offsetMs != 0) {
            return size + CodedOutputByteBufferNano.f(9, this.offsetMs);
        }
        return size;
    }
}
