/*
 * Top-level protobuf nano message with a NamedBlob header, a status, a count and a repeated list
 * of ConfigItem entries. mergeFrom reads fields by tag, merges a repeated header into the existing
 * object and appends each run of item tags to the items array. status and count carry presence
 * bits, the header uses null as its presence test, and null slots in items are skipped on output.
 * writeTo and computeSerializedSize walk the fields in the same order with the same checks.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Envelope extends MessageNano {

    public int count;

    /**
     * Presence bits: 0x1 status, 0x2 count.
     */
    public int hasBits;

    public ConfigItem[] items;

    public NamedBlob header;

    public int status;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int j = 0;
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                case 10:
                    // A second header occurrence is merged into the existing NamedBlob instead of
                    // replacing it.
                    if (this.header == null)
                        this.header = new NamedBlob();
                    input.readMessage(this.header);
                    break;
                case 16:
                    this.status = input.readInt32();
                    this.hasBits |= 0x1;
                    break;
                case 24:
                    this.count = input.readInt32();
                    this.hasBits |= 0x2;
                    break;
                case 34:
                    // appends all consecutive repeated items to the existing array
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    if (this.items == null)
                        j = 0;
                    else
                        j = this.items.length;
                    ConfigItem[] newItems = new ConfigItem[arrayLength + j];
                    if (j != 0)
                        System.arraycopy(this.items, 0, newItems, 0, j);
                    for (; j < newItems.length - 1; j++) {
                        newItems[j] = new ConfigItem();
                        input.readMessage(newItems[j]);
                        input.readTag();
                    }
                    newItems[j] = new ConfigItem();
                    input.readMessage(newItems[j]);
                    this.items = newItems;
            }
        }
    }

    public Envelope() {
        // header has no bit; null is what makes writeTo omit field 1.
        this.header = null;
        this.status = 0;
        this.count = 0;
        // mergeFrom always builds a new array rather than writing into this one.
        this.items = ConfigItem.emptyArray();
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null)
            output.writeMessage(1, this.header);
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(2, this.status);
        if ((this.hasBits & 0x2) != 0)
            output.writeInt32(3, this.count);
        // Null slots are skipped here and in computeSerializedSize, so both methods agree on the
        // entries that are actually written.
        if ((this.items != null) && (this.items.length > 0))
            for (int i = 0; i < this.items.length; i++) {
                ConfigItem item = this.items[i];
                if (item != null)
                    output.writeMessage(4, item);
            }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must test header, the bits and null items exactly as writeTo does, or the cached size
        // will be wrong.
        int size = super.computeSerializedSize();
        ConfigItem item;
        if (this.header != null)
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
        if ((this.hasBits & 0x2) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        if ((this.items != null) && (this.items.length > 0))
            for (int j = 0; j < this.items.length; j++) {
                item = this.items[j];
                if (item != null)
                    size += CodedOutputByteBufferNano.computeMessageSize(4, item);
            }
        return size;
    }
}
