/*
 * Pairs an optional EventRecord2 payload with an integer weight and moves them to and from the
 * protocol buffer wire format. It also hands out a shared zero-length BatchItem array, which
 * Batch2 uses as the starting value of its entries. writeTo and computeSerializedSize skip a null
 * payload and a zero weight alike. mergeFrom reads field 1 into the payload and field 3 into the
 * weight until a zero tag or an unhandled one stops it.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BatchItem extends MessageNano {
    /**
     * Built lazily by emptyArray; volatile so a thread that sees it non-null also sees the
     * finished array.
     */
    private static volatile BatchItem[] emptyCache;
    public EventRecord2 payload;
    public int weight;

    public BatchItem() {
        payload = null;
        weight = 0;
        cachedSize = -1;
    }

    public static BatchItem[] emptyArray() {
        // Checked once without the lock and again inside it so two racing threads create only one
        // array; being zero-length, it has no slots a caller could change.
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new BatchItem[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof BatchItem)) {
                result = false;
            } else {
                BatchItem batchItem = (BatchItem) obj;
                // A payload mismatch returns false at once; weight is compared only when the
                // payloads match.
                if (payload == null) {
                    if (batchItem.payload != null) {
                        return false;
                    }
                } else if (!payload.equals(batchItem.payload)) {
                    return false;
                }
                if (weight != batchItem.weight) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (((payload == null ? 0 : payload.hashCode()) + 527) * 31) + weight;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (payload != null) {
            output.a(1, payload);
        }
        if (weight != 0) {
            output.a(3, weight);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (payload != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, payload);
        }
        if (weight != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.f(3, weight);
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
                case 10:
                    if (payload == null) {
                        payload = new EventRecord2();
                    }
                    input.readMessage(payload);
                    continue;
                // Tag 24 is field 3 with wire type 0 (3 * 8 + 0); every decoded weight is stored,
                // with no range filter.
                case 24:
                    weight = input.i();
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
