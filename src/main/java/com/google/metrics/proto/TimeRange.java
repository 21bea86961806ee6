/*
 * Holds two long values, startMillis and endMillis, and moves them to and from the protocol buffer
 * wire format as fields 1 and 2. SyncRequest holds one of these as its range. Zero values are left
 * out of the output, and mergeFrom takes any decoded value without filtering.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TimeRange extends MessageNano {
    public long startMillis;
    public long endMillis;

    public TimeRange() {
        startMillis = 0;
        endMillis = 0;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof TimeRange)) {
                result = false;
            } else {
                TimeRange timeRange = (TimeRange) obj;
                if (startMillis != timeRange.startMillis) {
                    result = false;
                } else if (endMillis != timeRange.endMillis) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each long is reduced to an int by XOR of its upper and lower 32 bits before the usual
        // 527 and 31 mixing; startMillis 1L << 32 reduces to 1, and with endMillis 0 the result is
        // (1 + 527) * 31 = 16368.
        return ((((int) (startMillis ^ (startMillis >>> 32))) + 527) * 31) + ((int) (endMillis ^ (endMillis >>> 32)));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (startMillis != 0) {
            output.b(1, startMillis);
        }
        if (endMillis != 0) {
            output.b(2, endMillis);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (startMillis != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, startMillis);
        }
        // Returns early with the field-2 size added; the plain return is reached only when
        // endMillis is 0.
        if (endMillis != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, endMillis);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 8 and 16 are fields 1 and 2 as varints, and each occurrence overwrites the
                // previous value.
                case 8:
                    startMillis = input.j();
                    continue;
                case 16:
                    endMillis = input.j();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
