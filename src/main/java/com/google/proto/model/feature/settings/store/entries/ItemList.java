/*
 * ItemList is a protobuf nano message with a repeated Item at field 1. items starts as null rather
 * than as an empty array, and every method checks for that. mergeFrom appends each run of items
 * after the existing ones, and writeTo and computeSerializedSize skip the same null entries.
 */
package com.google.proto.model.feature.settings.store.entries;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemList extends ExtendableMessageNano {
    /**
     * items stays null until the first item is parsed or assigned; until then writeTo emits only
     * unknown fields.
     */
    public Item[] items = null;

    public ItemList() {
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) {
        while (true) {
            int tag = protoInputStream.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    int arrayLength = WireFormatNano.b(protoInputStream, 10);
                    // When items is null the array is just the run length, for example 4, filling
                    // indices 0 to 3; with 2 existing items the array has 6 slots and indices 2 to
                    // 5 are filled.
                    Item[] newItems = new Item[this.items == null ? arrayLength : arrayLength + this.items.length];
                    int i = 0;
                    if (this.items != null) {
                        i = this.items.length;
                        System.arraycopy(this.items, 0, newItems, 0, i);
                    }
                    // The final item is parsed after the loop with no call following it, so the
                    // tag that ends the run is left for the outer switch.
                    while (i < newItems.length - 1) {
                        newItems[i] = new Item();
                        protoInputStream.readMessage(newItems[i]);
                        // consume the tag of the next repeated element
                        protoInputStream.a();
                        i++;
                    }
                    newItems[i] = new Item();
                    protoInputStream.readMessage(newItems[i]);
                    this.items = newItems;
                    continue;
                default:
                    if (!storeUnknownField(protoInputStream, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano protoOutputStream) {
        // Null entries are skipped here and in computeSerializedSize alike, which keeps the
        // computed size equal to the bytes written.
        if (this.items != null && this.items.length > 0) {
            for (Item item : this.items) {
                if (item != null) {
                    protoOutputStream.a(1, item);
                }
            }
        }
        super.writeTo(protoOutputStream);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (Item item : this.items) {
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(1, item);
                }
            }
        }
        return computeSerializedSize;
    }
}
