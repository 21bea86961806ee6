/*
 * Holds two 32-bit integers as fields 1 and 2 of a protobuf nano message, each on the fixed
 * four-byte wire type, and reads, writes and sizes them.
 */
package com.google.analytics.proto.common;

public final class FixedPair
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public Integer first;
    public Integer second;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 13 and 21 are fields 1 and 2 with wire type 5, the fixed 32-bit encoding.
                case 13:
                    this.first = input.k();
                    break;
                case 21:
                    this.second = input.k();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public FixedPair() {
        this.first = null;
        this.second = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Both fields are written unconditionally. first and second must be set before writing, or
        // unboxing throws NullPointerException.
        output.b(1, this.first.intValue());
        output.b(2, this.second.intValue());
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // both fields are always written; unboxing fails fast when one is unset
        this.first.intValue();
        // The + 4 is the fixed32 payload. The pair adds its two tag sizes plus 8 bytes to the base
        // size.
        size += (com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 4);
        this.second.intValue();
        return size + (com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 4);
    }
}
