/*
 * Wraps a repeated list of TreeNode messages as field 1 and converts it to and from the protocol
 * buffer wire format. mergeFrom appends each run of field 1 entries after those already held.
 * writeTo writes one tag per non-null entry, and computeSerializedSize skips the same null
 * entries, so the size it reports matches the bytes written.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemList extends MessageNano {

    public TreeNode[] entries;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        loop: while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break loop;
                case 10:
                    // Tag 10 is field 1 with wire type 2. newValue keeps the current entries in
                    // front and adds length fresh slots after them: 2 entries held plus 3 read
                    // gives 5.
                    int length = WireFormatNano.b(input, 10);
                    int i = entries == null ? 0 : entries.length;
                    TreeNode[] newValue = new TreeNode[length + i];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newValue, 0, i);
                    }
                    // Every new entry except the last is followed by a call to input.a(). The
                    // outer loop makes that call itself for the tag after the last entry, which is
                    // why the final element is read outside this loop.
                    for (; i < newValue.length - 1; ++i) {
                        newValue[i] = new TreeNode();
                        input.a(newValue[i]);
                        input.a();
                    }
                    newValue[i] = new TreeNode();
                    input.a(newValue[i]);
                    entries = newValue;
                    continue loop;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break loop;
                    }
                    continue loop;
            }
        }
        return this;
    }

    public ItemList() {
        clear();
    }

    /**
     * Also sets cachedSize to -1. The constructor calls this method, so a new list starts in the
     * same state.
     */
    public final ItemList clear() {
        entries = TreeNode.getEmptyChildren();
        cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) o;
        if (!InternalNano.a(entries, other.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + InternalNano.a(entries);
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null slots can appear because entries is public. They are skipped here and in
        // computeSerializedSize alike.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                TreeNode element = entries[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                TreeNode element = entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        return size;
    }
}
