/*
 * Serializes and parses a request made of a QuadIntMessage header, a repeated list of
 * SessionConfig items and a MeasurementMessage footer. writeTo emits header, items and footer in
 * that order, and computeSerializedSize sizes the same elements under the same null checks.
 * mergeFrom merges the single nested messages into existing objects and appends each run of items
 * after the ones already held.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RequestMessage extends ExtendableMessageNano {
    public QuadIntMessage header;
    /**
     * Field 2; null array slots are skipped on both write and size, so only non-null elements
     * reach the wire.
     */
    public SessionConfig[] items;
    public MeasurementMessage footer;

    public RequestMessage() {
        this.header = null;
        this.items = SessionConfig.getInstances();
        this.footer = null;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                SessionConfig element = this.items[i];
                // Null slots are skipped, so an array {a, null, b} produces two field-2 entries.
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (this.footer != null) {
            output.a(3, this.footer);
        }
        // Unknown fields and extensions follow the footer.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                SessionConfig element = this.items[i];
                // Must skip the same null slots as writeTo or the size would not match the bytes
                // written.
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }
        if (this.footer != null) {
            return size + CodedOutputByteBufferNano.b(3, this.footer);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The header is created only once; a repeated field-1 occurrence merges into
                    // it.
                    if (this.header == null) {
                        this.header = new QuadIntMessage();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Counts the run of consecutive field-2 tags so the items array can grow once;
                    // e.g. 2 existing items and a run of 3 give an array of 5 with new objects at
                    // indices 2 to 4.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int asize = this.items == null ? 0 : this.items.length;
                    SessionConfig[] newArray = new SessionConfig[asize + arrayLength];
                    if (asize != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, asize);
                    }
                    int i = asize;
                    // Every element but the last is followed by the next element's tag, handled
                    // with the same call used for tags at the top of the loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new SessionConfig();
                        input.readMessage(newArray[i]);
                        input.a();
                    }
                    // The last element is read without that trailing call, so the outer loop
                    // obtains the following tag itself.
                    newArray[i] = new SessionConfig();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                case 26:
                    // The footer follows the same create-once merge rule under field 3.
                    if (this.footer == null) {
                        this.footer = new MeasurementMessage();
                    }
                    input.readMessage(this.footer);
                    break;
                default:
                    // A false result from storeUnknownField ends parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
