/*
 * Holds one protobuf message with a string label and two optional scalars, priority and enabled,
 * and moves it to and from the wire. mergeFrom fills fields by tag and records in a private bit
 * set which optional fields it saw. writeTo and computeSerializedSize read those same bits, so the
 * two must agree on what is emitted.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Descriptor extends MessageNano {
    /**
     * Bit 1 marks priority as present and bit 2 marks enabled; only mergeFrom sets them.
     */
    private int presence;
    public String label;
    public int priority;
    public boolean enabled;

    public Descriptor() {
        presence = 0;
        label = "";
        priority = 0;
        // enabled defaults to true, so it stays true when field 3 is absent.
        enabled = true;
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

            // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2).
            case 10: // '\n'
                label = input.e();
                break;

            case 16: // '\020'
                priority = input.i();
                presence |= 1;
                break;

            case 24: // '\030'
                enabled = input.d();
                presence |= 2;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, label);
        if((presence & 1) != 0)
            output.a(2, priority);
        if((presence & 2) != 0)
            output.a(3, enabled);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.b(1, label);
        if((presence & 1) != 0)
            serializedSize += CodedOutputByteBufferNano.f(2, priority);
        if((presence & 2) != 0) {
            serializedSize += CodedOutputByteBufferNano.c(3);
            // The extra byte is the boolean value itself, which takes one byte on the wire.
            serializedSize++;
        }
        return serializedSize;
    }
}
