/*
 * Serializes kind as field 1 every time, and enabled as field 2 only after mergeFrom has set bit 1
 * of presenceBits. presenceBits and enabled are private and only mergeFrom writes them, so the
 * flag can come only from parsed input.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EnumFlagMessage extends MessageNano {
    private int presenceBits = 0;
    /**
     * Defaults to 1 and has no presence bit, so it is written even when it was never parsed.
     */
    public int kind = 1;
    private boolean enabled = false;

    public EnumFlagMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.kind);
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Field 1 is counted unconditionally to match writeTo; field 2 adds its tag size plus one
        // byte for the bool.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.kind);
        if ((this.presenceBits & 1) != 0) {
            return size + (CodedOutputByteBufferNano.computeTagSize(2) + 1);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Accepts 1 to 7; any other value is consumed and kind is left unchanged.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = value;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    this.enabled = input.readBool();
                    this.presenceBits |= 1;
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
