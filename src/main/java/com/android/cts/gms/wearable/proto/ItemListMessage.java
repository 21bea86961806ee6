/*
 * Protobuf nano message holding a repeated field 1 of KeyValueMessage entries. mergeFrom appends
 * each run of consecutive entries to the existing array instead of replacing it, so merging twice
 * accumulates items. writeTo and computeSerializedSize both skip null array slots and must stay in
 * step.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemListMessage extends MessageNano {
    /**
     * Starts as the shared zero-length array from KeyValueMessage.emptyArray, not as null.
     */
    public KeyValueMessage[] items = KeyValueMessage.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts how many field-1 entries appear back to back starting with the
                    // current one, so the array can be grown once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int length = this.items == null ? 0 : this.items.length;
                    // For example, 2 existing items and a run of 3 give a new array of length 5
                    // with the old items copied into slots 0 and 1.
                    KeyValueMessage[] newItems = new KeyValueMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, length);
                    }
                    // Reads every entry but the last and consumes the tag that comes before each
                    // following entry; in the example, slots 2 and 3 are filled here.
                    while (length < newItems.length - 1) {
                        newItems[length] = new KeyValueMessage();
                        input.readMessage(newItems[length]);
                        input.readTag();
                        length++;
                    }
                    // The last entry (slot 4 in the example) is read without consuming a further
                    // tag, so the outer loop's readTag sees the next field.
                    newItems[length] = new KeyValueMessage();
                    input.readMessage(newItems[length]);
                    this.items = newItems;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ItemListMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListMessage)) {
            return false;
        }
        ItemListMessage itemListMessage = (ItemListMessage) obj;
        if (InternalNano.equals(this.items, itemListMessage.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the array hash to 527 (17 * 31).
        return InternalNano.hashCode(this.items) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null slots are skipped, so they take up no space on the wire and are absent after a
        // round trip.
        if (this.items != null && this.items.length > 0) {
            for (KeyValueMessage keyValueMessage : this.items) {
                if (keyValueMessage != null) {
                    output.writeMessage(1, keyValueMessage);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (KeyValueMessage keyValueMessage : this.items) {
                if (keyValueMessage != null) {
                    // Skips the same null slots as writeTo, so the computed size matches the bytes
                    // written.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, keyValueMessage);
                }
            }
        }
        return computeSerializedSize;
    }
}
