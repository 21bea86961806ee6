/*
 * Wraps a single enum-like int in field 1, which is written and sized only when bit 1 of
 * presenceBits is set. mergeFrom sets that bit only for the values 1 or 2, so input that carries
 * only other values leaves field 1 absent on output.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EnumValueMessage extends MessageNano {
    public int presenceBits = 0;
    /**
     * Defaults to 1 with bit 1 clear, so an untouched message writes nothing for field 1.
     */
    public int kind = 1;

    public EnumValueMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.kind);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            return size + CodedOutputByteBufferNano.f(1, this.kind);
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
                    // Values outside 1 and 2 are read past and dropped, not stored.
                    switch (value) {
                        case 1:
                        case 2:
                            this.kind = value;
                            this.presenceBits |= 1;
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
