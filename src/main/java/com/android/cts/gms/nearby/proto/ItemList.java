/*
 * Wraps a repeated list of nested messages under field 1 and converts it to and from protobuf wire
 * format. mergeFrom appends each run of consecutive field-1 entries to the existing array, growing
 * it once per run. writeTo and computeSerializedSize both walk the array and skip null slots, so
 * their totals match.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ItemList extends MessageNano {
    public NodeInfo[] items = NodeInfo.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts the consecutive tag-10 entries starting with the current one and
                    // rewinds to the first, so the array can be sized in one step.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int old = items == null ? 0 : items.length;
                    NodeInfo[] merged = new NodeInfo[old + length];
                    if (old != 0) {
                        System.arraycopy(items, 0, merged, 0, old);
                    }
                    // All entries but the last are followed by a readTag that consumes the next
                    // entry's tag; the last is read without one so the outer loop's readTag sees
                    // the following field. Example: 2 existing items and 3 incoming give length 5;
                    // slots 2 and 3 read a message and a tag, slot 4 only a message.
                    for (; old < merged.length - 1; old++) {
                        merged[old] = new NodeInfo();
                        input.readMessage(merged[old]);
                        input.readTag();
                    }
                    merged[old] = new NodeInfo();
                    input.readMessage(merged[old]);
                    items = merged;
                    continue;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    public ItemList() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                NodeInfo item = items[i];
                // Null slots are skipped here and in computeSerializedSize alike.
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                NodeInfo item = items[i];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
        }
        return size;
    }
}
