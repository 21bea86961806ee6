/*
 * Holds three enum-like ints: code in field 1, kind in field 2 and mode in field 3, written and
 * sized only when bits 1, 2 and 4 of presenceBits are set. mergeFrom stores any value for code but
 * limits kind to 1 or 2 and mode to 0, 1 or 2, and drops other values. code is private, so its
 * value can come only from parsed input.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TripleFieldMessage extends MessageNano {
    public int presenceBits = 0;
    private int code = 0;
    /**
     * kind defaults to 1 and mode to 0 with their bits clear, so a new message writes none of the
     * three fields.
     */
    public int kind = 1;
    public int mode = 0;

    public TripleFieldMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.code);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(2, this.kind);
        }
        if ((this.presenceBits & 4) != 0) {
            output.a(3, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(1, this.code);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputByteBufferNano.f(2, this.kind);
        }
        if ((this.presenceBits & 4) != 0) {
            // The last present field returns directly, adding its size to the running total.
            return size + CodedOutputByteBufferNano.f(3, this.mode);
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
                    // Any value is kept for field 1, and bit 1 is set.
                    this.code = input.i();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    int value = input.i();
                    // An unlisted value is read and discarded; kind and bit 2 keep their prior
                    // state.
                    switch (value) {
                        case 1:
                        case 2:
                            this.kind = value;
                            this.presenceBits |= 2;
                            continue;
                        default:
                            continue;
                    }
                case 24:
                    int value2 = input.i();
                    // 0 is an accepted value here, so mode can become present while holding its
                    // default value.
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value2;
                            this.presenceBits |= 4;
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
