/*
 * Holds three ints in fields 1 to 3, each with its own presence bit (1, 2 and 4). writeTo and
 * computeSerializedSize emit a field only if its bit is set. mergeFrom sets the bit whenever the
 * field's tag is read, so parsed values survive a round trip, while directly assigned values need
 * their bit set too.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class QuadIntMessage extends MessageNano {
    /**
     * Lazily created shared empty array returned by emptyArray.
     */
    private static volatile QuadIntMessage[] emptyCache;

    /**
     * For example, bits 6 (2 | 4) serialize second and third but leave out first, even when first
     * is non-zero.
     */
    public int presenceBits = 0;
    public int first = 0;
    public int second = 0;
    public int third = 0;

    public static QuadIntMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new QuadIntMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public QuadIntMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.first);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(2, this.second);
        }
        if ((this.presenceBits & 4) != 0) {
            output.a(3, this.third);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(1, this.first);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.f(2, this.second);
        }
        if ((this.presenceBits & 4) != 0) {
            // The last field returns early, and the total is still the sum over every set bit.
            return size + CodedOutputByteBufferNano.f(3, this.third);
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
                // Any value is accepted for these fields, including 0, and the bit is set either
                // way.
                case 8:
                    this.first = input.i();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.second = input.i();
                    this.presenceBits |= 2;
                    break;
                case 24:
                    this.third = input.i();
                    this.presenceBits |= 4;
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
