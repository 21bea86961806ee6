/*
 * Holds a repeated list of EnumMessage items as field 1 of a protobuf nano message. mergeFrom
 * appends each run of field-1 entries to the current array. writeTo emits every non-null item as
 * its own entry, and computeSerializedSize adds the same items so the two agree. equals and
 * hashCode cover the array and the unknown field data kept by the base class.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemListMessage extends ExtendableMessageNano {

    /**
     * Starts as the shared empty array from EnumMessage, so a fresh message has no items but a
     * non-null array.
     */
    public EnumMessage[] items;

    public ItemListMessage() {
        this.items = EnumMessage.emptyArray();
        super.unknownFieldData = null;
        super.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof ItemListMessage) {
                ItemListMessage itemListMessage = (ItemListMessage) obj;
                // Arrays are compared as a whole before the unknown field data.
                if (!InternalNano.equals(this.items, itemListMessage.items)) {
                    result = false;
                }
                if (!result) {
                    return false;
                }
                return super.unknownFieldDataEquals(itemListMessage);
            }
            result = false;
            if (!result) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int itemsHash = (InternalNano.hashCode(this.items) + 527) * 31;
        return itemsHash + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null slots are skipped, so a list holding nulls reads back shorter.
        if (this.items != null && this.items.length > 0) {
            for (EnumMessage item : this.items) {
                if (item != null) {
                    output.a(1, item);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Counts exactly the items writeTo emits, with null slots excluded.
        if (this.items != null && this.items.length > 0) {
            for (EnumMessage item : this.items) {
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, item);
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
                    break;
                case 10:
                    // Grows the array by the run of consecutive entries with this tag.
                    int arrayLength = WireFormatNano.b(input, 10);
                    // Example: with 1 item already held and a run of 2, the new array has 3 slots;
                    // slot 0 is copied, slot 1 is filled in the loop, and slot 2 after it.
                    int length = this.items == null ? 0 : this.items.length;
                    EnumMessage[] enumMessageArr = new EnumMessage[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, enumMessageArr, 0, length);
                    }
                    // Stops one short because a call separates each element from the next and none
                    // follows the last.
                    while (length < enumMessageArr.length - 1) {
                        enumMessageArr[length] = new EnumMessage();
                        input.readMessage(enumMessageArr[length]);
                        input.a();
                        length++;
                    }
                    enumMessageArr[length] = new EnumMessage();
                    input.readMessage(enumMessageArr[length]);
                    // The field is replaced only after all elements are read.
                    this.items = enumMessageArr;
                    continue;
                default:
                    // A false return from the base class ends the parse and returns the message as
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
