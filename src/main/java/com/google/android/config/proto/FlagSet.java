/*
 * Protobuf nano message with three booleans and an integer level. flagOne is always written, while
 * flagTwo, flagThree and level are written only when mergeFrom has set their presence bits.
 * computeSerializedSize works out each bool as its tag size plus one byte instead of calling a
 * library helper.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FlagSet extends MessageNano {

    public boolean flagOne;

    public boolean flagThree;

    public boolean flagTwo;

    /**
     * Presence bits: 0x1 flagTwo, 0x2 flagThree, 0x4 level; flagOne has no bit.
     */
    public int hasBits;

    public int level;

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
                case 8:
                    // Tag 8 is field 1 as a varint; readBool treats any non-zero varint as true.
                    this.flagOne = input.readBool();
                    break;
                case 16:
                    this.flagTwo = input.readBool();
                    this.hasBits |= 0x1;
                    break;
                case 24:
                    this.flagThree = input.readBool();
                    this.hasBits |= 0x2;
                    break;
                case 32:
                    this.level = input.readInt32();
                    // level accepts any int; it has no accepted-value filter.
                    this.hasBits |= 0x4;
            }
        }
    }

    public FlagSet() {
        this.flagOne = false;
        this.flagTwo = false;
        this.flagThree = false;
        this.level = 0;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // flagOne goes out even when false, so an empty FlagSet still serializes to 2 bytes.
        output.writeBool(1, this.flagOne);
        if ((this.hasBits & 0x1) != 0)
            output.writeBool(2, this.flagTwo);
        if ((this.hasBits & 0x2) != 0)
            output.writeBool(3, this.flagThree);
        if ((this.hasBits & 0x4) != 0)
            output.writeInt32(4, this.level);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // With every bit set and level 5, the size is 2 + 2 + 2 for the bools plus 2 for level, 8
        // bytes in total.
        int size = super.computeSerializedSize();
        // each bool takes one byte after its tag
        size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        if ((this.hasBits & 0x2) != 0)
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        if ((this.hasBits & 0x4) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.level);
        return size;
    }
}
