/*
 * Wraps a repeated list of Item messages stored under field 2. mergeFrom appends incoming items to
 * whatever entries already holds. writeTo emits each non-null item as a nested message, and
 * computeSerializedSize sums sizes over the same non-null items, so the two agree. A new list
 * starts with the zero-length array shared through Item.emptyArray.
 */
package com.google.logging.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EntryList extends MessageNano {
    public Item[] entries;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) {
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // Grow the array and read all consecutive repeated entries
                    int arrayLength = WireFormatNano.b(reader, 18);
                    // Merging appends rather than replaces, copying the old entries to the front
                    // of a larger array; for example, 2 existing items and an arrayLength of 3
                    // give a 5-slot array, with slots 0 and 1 copied and slots 2 to 4 read from
                    // the reader.
                    int i = this.entries == null ? 0 : this.entries.length;
                    Item[] itemArr = new Item[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, itemArr, 0, i);
                    }
                    // Each slot but the last is followed by a reader.a() call whose result is
                    // dropped. The last slot skips that call, so the next pass of the outer loop
                    // makes it and switches on its result.
                    while (i < itemArr.length - 1) {
                        itemArr[i] = new Item();
                        reader.a(itemArr[i]);
                        reader.a();
                        i++;
                    }
                    itemArr[i] = new Item();
                    reader.a(itemArr[i]);
                    // The field gets a new array and the old one is never written into, so the
                    // shared empty array stays unchanged.
                    this.entries = itemArr;
                    break;
                default:
                    if (!WireFormatNano.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EntryList() {
        this.entries = Item.emptyArray();
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryList)) {
            return false;
        }
        EntryList entryList = (EntryList) obj;
        return InternalNano.a(this.entries, entryList.entries);
    }

    @Override
    public final int hashCode() {
        return InternalNano.a(this.entries) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputWriter) {
        // Null slots are skipped here and in computeSerializedSize alike, so they add nothing to
        // the output or its size.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Item item = this.entries[i];
                if (item != null) {
                    outputWriter.a(2, item);
                }
            }
        }
        super.writeTo(outputWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                Item item = this.entries[i];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(2, item);
                }
            }
        }
        return computeSerializedSize;
    }
}
