/*
 * Holds an enum-like int in field 1 and a boolean in field 2, each serialized only when its
 * presence bit is set by mergeFrom or by the caller. Bit 1 covers kind and bit 2 covers enabled.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EnumBoolMessage extends MessageNano {
    public int presenceBits = 0;
    /**
     * Defaults to 1; mergeFrom only replaces it with 1 or 2.
     */
    public int kind = 1;
    public boolean enabled = false;

    public EnumBoolMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.a(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(2, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            // A bool takes one byte after its tag, so field 2 adds computeTagSize(2) plus 1, two
            // bytes in all since tag 16 fits one byte.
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
                // A value other than 1 or 2 is read and dropped, so kind keeps its old value and
                // bit 1 stays as it was.
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                            this.kind = value;
                            this.presenceBits |= 1;
                            continue;
                        default:
                            continue;
                    }
                // Tag 16 is field 2 as a varint; readBool turns it into enabled, and bit 2 is then
                // set.
                case 16:
                    this.enabled = input.readBool();
                    this.presenceBits |= 2;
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
