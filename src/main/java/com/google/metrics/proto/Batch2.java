/*
 * Holds a repeated list of BatchItem messages, an integer code and an optional EventRecord2
 * detail, and converts them to and from the protocol buffer wire format through the nano runtime.
 * writeTo and computeSerializedSize apply the same skip rules field by field, so the reported size
 * matches the bytes written. mergeFrom reads tags until a zero tag, or a false result from
 * WireFormatNano.a on an unhandled tag, ends the loop. It appends to entries and reads into an
 * existing detail instead of replacing it.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Batch2 extends MessageNano {
    public BatchItem[] entries;
    public int code;
    public EventRecord2 detail;

    /**
     * Starting from the shared empty array keeps entries non-null on a fresh message, and a
     * cachedSize of -1 marks the size as not yet computed.
     */
    public Batch2() {
        entries = BatchItem.emptyArray();
        code = 0;
        detail = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof Batch2)) {
                result = false;
            } else {
                Batch2 batch2 = (Batch2) obj;
                if (!InternalNano.equals(entries, batch2.entries)) {
                    result = false;
                } else if (code != batch2.code) {
                    result = false;
                } else if (detail == null) {
                    if (batch2.detail != null) {
                        result = false;
                    }
                } else if (!detail.equals(batch2.detail)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value that starts at 527 and is multiplied by 31 between
        // fields; with entries hashing to h, code 0 and no detail the result is (h + 527) * 31 *
        // 31.
        return ((((InternalNano.hashCode(entries) + 527) * 31) + code) * 31) + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null slots are skipped, and each remaining item becomes its own field-1 record, so array
        // order is kept on the wire.
        if (entries != null && entries.length > 0) {
            for (BatchItem batchItem : entries) {
                if (batchItem != null) {
                    output.a(1, batchItem);
                }
            }
        }
        if (code != 0) {
            output.a(2, code);
        }
        if (detail != null) {
            output.a(3, detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (entries != null && entries.length > 0) {
            for (BatchItem batchItem : entries) {
                if (batchItem != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, batchItem);
                }
            }
        }
        if (code != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, code);
        }
        if (detail != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.b(3, detail);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags are field number times 8 plus wire type: 10 is field 1 with type 2, 16 is field
            // 2 with type 0 and 26 is field 3 with type 2.
            int tag = input.a();
            int i;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // grow the repeated field and read all consecutive entries
                    i = WireFormatNano.b(input, 10);
                    // New entries go after any already held: with 2 entries and i of 3 the array
                    // has 5 slots, slots 2 and 3 are filled in the loop and slot 4 after it, and
                    // the value from input.a() between reads is not kept.
                    int length = entries == null ? 0 : entries.length;
                    BatchItem[] newEntries = new BatchItem[(length + i)];
                    if (length != 0) {
                        System.arraycopy(entries, 0, newEntries, 0, length);
                    }
                    while (length < newEntries.length - 1) {
                        newEntries[length] = new BatchItem();
                        input.readMessage(newEntries[length]);
                        input.a();
                        length++;
                    }
                    newEntries[length] = new BatchItem();
                    input.readMessage(newEntries[length]);
                    entries = newEntries;
                    continue;
                case 16:
                    i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        // Only 0 is stored, so a decoded 5 leaves code unchanged; the case falls
                        // through to continue so both paths keep the loop running.
                        case 0:
                            this.code = i;
                        default:
                            continue;
                    }
                case 26:
                    // An existing detail is reused, so repeated field-3 records read into the same
                    // object.
                    if (detail == null) {
                        detail = new EventRecord2();
                    }
                    input.readMessage(detail);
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
