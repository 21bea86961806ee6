/*
 * Wraps a repeated list of ClientLogEntry messages under field 1 for protocol buffer nano
 * serialization. writeTo and computeSerializedSize walk the same entries and skip the same null
 * elements, so the size they report matches the bytes written. mergeFrom appends parsed entries to
 * whatever entries already holds rather than replacing it.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ClientLogBatch extends ExtendableMessageNano {
    /**
     * Starts as the shared zero-length array from ClientLogEntry.emptyArray, so an untouched batch
     * writes no entries.
     */
    public ClientLogEntry[] entries = ClientLogEntry.emptyArray();

    public ClientLogBatch() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.entries != null && this.entries.length > 0) {
            for (ClientLogEntry entry : this.entries) {
                if (entry != null) {
                    output.a(1, entry);
                }
            }
        }
        // Runs after the entries so data kept by storeUnknownField follows the known fields;
        // computeSerializedSize starts from the matching super call so that share is counted too.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (ClientLogEntry entry : this.entries) {
                if (entry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, entry);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Existing entries are copied to
                // the front of newEntries, so batches merged one after another end up
                // concatenated: 2 held plus an arrayLength of 3 gives 5 entries.
                case 10:
                    int arrayLength = WireFormatNano.b(input, 10);
                    int length = this.entries == null ? 0 : this.entries.length;
                    ClientLogEntry[] newEntries = new ClientLogEntry[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, length);
                    }
                    // Every element but the last is followed by an input.a() call, matching the
                    // one at the loop head; the last element skips it so the outer loop makes that
                    // call and switches on the next tag.
                    while (length < newEntries.length - 1) {
                        newEntries[length] = new ClientLogEntry();
                        input.a(newEntries[length]);
                        input.a();
                        length++;
                    }
                    newEntries[length] = new ClientLogEntry();
                    input.a(newEntries[length]);
                    this.entries = newEntries;
                    break;
                default:
                    // A false return ends parsing with the entries read so far kept.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
