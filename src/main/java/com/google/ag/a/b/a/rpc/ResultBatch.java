/*
 * Holds an int count, an optional ReportInfo header, a repeated list of StreamStats and a boolean
 * flag, and converts them to and from the protobuf wire format through MessageNano. mergeFrom
 * appends incoming StreamStats entries to the existing array. writeTo emits fields 1 to 4 only
 * when they differ from their defaults, and computeSerializedSize counts the same fields under the
 * same conditions. emptyArray hands out one shared zero-length array.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResultBatch extends MessageNano {
    /**
     * Set once by emptyArray and never changed afterwards; volatile makes the assigned array
     * visible to threads that read it without taking the lock.
     */
    private static volatile ResultBatch[] emptyCache;
    public int count = 0;
    public ReportInfo header = null;
    public StreamStats[] records = StreamStats.emptyArray();
    public boolean complete = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.count = input.i();
                    break;
                case 18:
                    if (this.header == null) {
                        this.header = new ReportInfo();
                    }
                    input.readMessage(this.header);
                    break;
                case 26:
                    // Old records stay in front of the new ones: with 1 existing record and a
                    // count of 2, the array has length 3 and new entries go to indexes 1 and 2.
                    int arrayLen = WireFormatNano.b(input, 26);
                    int i = this.records == null ? 0 : this.records.length;
                    StreamStats[] result = new StreamStats[i + arrayLen];
                    if (i != 0) {
                        System.arraycopy(this.records, 0, result, 0, i);
                    }
                    // The input.a() call between entries is the same call the outer loop uses for
                    // each tag, so it consumes the key of the next entry; the last entry is read
                    // after the loop, which leaves the following key for the outer loop.
                    while (i < result.length - 1) {
                        result[i] = new StreamStats();
                        input.readMessage(result[i]);
                        input.a();
                        i++;
                    }
                    result[i] = new StreamStats();
                    input.readMessage(result[i]);
                    this.records = result;
                    break;
                case 32:
                    this.complete = input.d();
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
     * Checks emptyCache again inside the lock on InternalNano.a so that two threads arriving
     * together cannot both assign it. After the first call, every caller gets the same zero-length
     * array, which can be shared because it holds no elements.
     */
    public static ResultBatch[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new ResultBatch[0];
                }
            }
        }
        return emptyCache;
    }

    public ResultBatch() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ResultBatch)) {
            return false;
        }
        ResultBatch that = (ResultBatch) object;
        if (this.count != that.count) {
            return false;
        }
        if (this.header == null) {
            if (that.header != null) {
                return false;
            }
        } else if (!this.header.equals(that.header)) {
            return false;
        }
        return InternalNano.equals(this.records, that.records) && this.complete == that.complete;
    }

    @Override
    public final int hashCode() {
        int result = (this.count + 527) * 31;
        int hashCode = (result + (this.header == null ? 0 : this.header.hashCode())) * 31;
        int result2 = hashCode + InternalNano.hashCode(this.records);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (result2 * 31) + (this.complete ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.count != 0) {
            output.a(1, this.count);
        }
        if (this.header != null) {
            output.a(2, this.header);
        }
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; i++) {
                StreamStats element = this.records[i];
                if (element != null) {
                    output.a(3, element);
                }
            }
        }
        if (this.complete) {
            output.writeBool(4, this.complete);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.f(1, this.count);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(2, this.header);
        }
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; i++) {
                StreamStats element = this.records[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(3, element);
                }
            }
        }
        // A true boolean encodes as a single varint byte, which is the + 1 here; false is never
        // written, so it adds nothing.
        if (this.complete) {
            return size + CodedOutputByteBufferNano.c(4) + 1;
        }
        return size;
    }
}
