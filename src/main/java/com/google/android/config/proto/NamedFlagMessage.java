/*
 * Pairs a string (field 1, tag 10) with a boolean (field 2, tag 16) as a protobuf nano message.
 * Its presence bits are set only by mergeFrom and decide what writeTo emits and what
 * computeSerializedSize counts.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedFlagMessage extends MessageNano {
    /**
     * Bit 1 is text and bit 2 is flag; a field is written only when its bit is set, whatever its
     * value.
     */
    private int presenceBits_ = 0;
    public String text = "";
    public boolean flag = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.e();
                    this.presenceBits_ |= 1;
                    break;
                case 16:
                    this.flag = input.d();
                    this.presenceBits_ |= 2;
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public NamedFlagMessage() {
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.presenceBits_ & 1) != 0) {
            output.a(1, this.text);
        }
        if ((this.presenceBits_ & 2) != 0) {
            output.a(2, this.flag);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.text);
        }
        if ((this.presenceBits_ & 2) != 0) {
            // The added 1 is the single byte a boolean takes as a varint (0 or 1), so this sum
            // must agree with how flag is written.
            return computeSerializedSize + CodedOutputByteBufferNano.c(2) + 1;
        }
        return computeSerializedSize;
    }
}
