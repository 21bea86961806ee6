/*
 * Holds a single int32 count as field 1, which is always written, zero included. writeTo and
 * computeSerializedSize must list the same field, or the cached size will not match the bytes
 * written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntValue extends MessageNano {
    public int count;

    public IntValue() {
        count = 0;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        do {
            int tag = input.a();
            switch(tag) {
            case 0:
                return this;

            default:
                if(!WireFormatNano.a(input, tag))
                    return this;
                break;

            // Tag 8 is field 1 × 8 plus wire type 0; a later occurrence overwrites an earlier one.
            case 8: // '\b'
                count = input.i();
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, count);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.f(1, count);
        return serializedSize;

    }
}
