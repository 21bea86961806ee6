/*
 * Protobuf nano message with a title, a type, a category, a payload, a count and a priority.
 * mergeFrom reads them by tag and keeps the two enum-like fields only when their values are in a
 * fixed accepted set. Every field but the title has a presence bit in hasBits, and writeTo and
 * computeSerializedSize emit a field only when its bit is set. The two output methods must test
 * the same bits, or the cached size stops matching the written bytes.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class DetailedItem extends MessageNano {

    public int count;

    public int category;

    /**
     * Presence bits: 0x1 type, 0x2 category, 0x4 payload, 0x8 count, 0x10 priority. Assigning a
     * public field directly without setting its bit leaves that field off the wire.
     */
    public int hasBits;

    public byte[] payload;

    public int priority;

    public String title;

    public int type;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); title has no
                // presence bit.
                case 10:
                    this.title = input.readString();
                    break;
                case 16:
                    // A rejected value leaves both type and its bit as they were; for example
                    // reading 4 after an earlier 2 keeps type 2 and keeps bit 0x1 set.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 1:
                        case 2:
                        case 3:
                            this.type = value;
                            this.hasBits |= 0x1;
                    }
                    break;
                case 24:
                    // value is the variable declared in the type case, reused here; categories 0
                    // to 14, 16, 17 and 19 are kept, while 15, 18, negatives and anything above 19
                    // are dropped.
                    value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 16:
                        case 17:
                        case 19:
                            this.category = value;
                            this.hasBits |= 0x2;
                    }
                    break;
                // Tag 34 is field 4, length-delimited; a later occurrence replaces the earlier
                // payload.
                case 34:
                    this.payload = input.readBytes();
                    this.hasBits |= 0x4;
                    break;
                case 40:
                    this.count = input.readInt32();
                    this.hasBits |= 0x8;
                    break;
                case 48:
                    this.priority = input.readInt32();
                    this.hasBits |= 0x10;
            }
        }
    }

    public DetailedItem() {
        this.title = "";
        // type starts at 1, the lowest value mergeFrom accepts, and category at 0; neither is
        // written until its bit is set.
        this.type = 1;
        this.category = 0;
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.count = 0;
        this.priority = 0;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // title is written with no presence check, so even an empty title costs its tag byte and a
        // zero length byte.
        output.writeString(1, this.title);
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(2, this.type);
        if ((this.hasBits & 0x2) != 0)
            output.writeInt32(3, this.category);
        if ((this.hasBits & 0x4) != 0)
            output.writeBytes(4, this.payload);
        if ((this.hasBits & 0x8) != 0)
            output.writeInt32(5, this.count);
        if ((this.hasBits & 0x10) != 0)
            output.writeInt32(6, this.priority);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo field by field, in the same order and with the same bit tests.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        if ((this.hasBits & 0x2) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.category);
        if ((this.hasBits & 0x4) != 0)
            size += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
        if ((this.hasBits & 0x8) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.count);
        if ((this.hasBits & 0x10) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.priority);
        return size;
    }
}
