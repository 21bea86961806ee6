/*
 * Holds two ints: primary in field 1, which is always written, and secondary in field 2, which is
 * written only when bit 1 of presenceBits is set. mergeFrom sets that bit only when field 2 is
 * read, and a later occurrence of either tag overwrites the earlier value.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PairMessage extends MessageNano {
    /**
     * Only bit 1 is used; a caller that assigns secondary directly must also set the bit, or the
     * value is not serialized.
     */
    public int presenceBits = 0;
    public int primary = 0;
    public int secondary = 0;

    public PairMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.primary);
        if ((this.presenceBits & 1) != 0) {
            output.c(2, this.secondary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // primary is counted unconditionally to match writeTo.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.primary);
        if ((this.presenceBits & 1) != 0) {
            return size + CodedOutputByteBufferNano.g(2, this.secondary);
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
                    this.primary = input.i();
                    break;
                case 16:
                    this.secondary = input.i();
                    this.presenceBits |= 1;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
