/*
 * Protobuf nano message with two integers: first is always written, and second is written only
 * after mergeFrom has set its presence bit.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RangeInfo extends MessageNano {

    public int first;

    /**
     * Bit 0x1 marks second as present; first has no bit.
     */
    public int hasBits;

    public int second;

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
                    // Neither field is range-checked; any int is stored.
                    this.first = input.readInt32();
                    break;
                case 16:
                    this.second = input.readInt32();
                    this.hasBits |= 0x1;
            }
        }
    }

    public RangeInfo() {
        this.first = 0;
        this.second = 0;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // first is written even when it is 0, so a fresh RangeInfo serializes to 2 bytes.
        output.writeInt32(1, this.first);
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(2, this.second);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A negative int32 is sign-extended to a 10-byte varint, so second = -1 adds 1 + 10 = 11
        // bytes when present.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.first);
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.second);
        return size;
    }
}
