/*
 * Holds an optional mode whose presence is tracked by a private bit. mode can be set by mergeFrom,
 * which accepts only 1 or 2, or by setMode. writeTo and computeSerializedSize emit field 1 only
 * when the bit is set, so a fresh instance adds nothing beyond the base class.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ModeSetting extends MessageNano {
    /**
     * Bit 0x1 marks mode as present; it is set by mergeFrom and setMode and never cleared here.
     */
    private int hasBits;
    private int mode;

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
                    // Only 1 and 2 set both mode and the bit; other values leave a previous mode
                    // and bit as they were.
                    int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        default:
                            break;
                        case 1:
                        case 2:
                            this.mode = value;
                            this.hasBits |= 0x1;
                    }
            }
        }
    }

    /**
     * Takes any int, without the range check mergeFrom applies, marks it present, and returns this
     * so calls can be chained.
     */
    public final ModeSetting setMode(int mode) {
        this.mode = mode;
        this.hasBits |= 0x1;
        return this;
    }

    public ModeSetting() {
        // Default 1, but with the bit clear it is not written until set.
        this.mode = 1;
        this.hasBits = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.hasBits & 0x1) != 0)
            output.writeInt32(1, this.mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Same bit test as writeTo; with the bit set and mode 2 this adds 2 bytes.
        if ((this.hasBits & 0x1) != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        return size;
    }
}
