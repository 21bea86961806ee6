/*
 * Holds two enum-like ints, firstMode and secondMode, and a flag; all are private and all are
 * optional. mergeFrom keeps a mode only if it is 1, 2 or 3, and sets that field's presence bit
 * only in that case. writeTo and computeSerializedSize emit each field only when its bit is set,
 * so defaults that were never parsed are not written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings2 extends MessageNano {
    private static volatile Settings2 defaults[];
    /**
     * Bit 1 marks firstMode, bit 2 marks secondMode and bit 4 marks flag.
     */
    private int presence;
    private int firstMode;
    private int secondMode;
    private boolean flag;

    /**
     * Double-checked lazy creation of one shared zero-length array; the second check inside the
     * lock stops two threads from each building one.
     */
    public static Settings2[] emptyArray() {
        if(defaults == null)
            synchronized(InternalNano.a) {
                if(defaults == null)
                    defaults = new Settings2[0];
            }
        return defaults;
    }

    public Settings2() {
        firstMode = 1;
        secondMode = 1;
        flag = false;
        presence = 0;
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

            // Tag 8 is field 1 as a varint. A value such as 5 is read and dropped: firstMode keeps
            // its old value and bit 1 stays clear, so a lone out-of-range value leaves field 1
            // unwritten.
            case 8: // '\b'
                int value = input.i();
                switch(value) {
                case 1:
                case 2:
                case 3:
                    firstMode = value;
                    presence |= 1;
                    break;
                }
                break;

            // Field 2 follows the same rule and reuses the same value variable.
            case 16: // '\020'
                value = input.i();
                switch(value) {
                case 1:
                case 2:
                case 3:
                    secondMode = value;
                    presence |= 2;
                    break;
                }
                break;

            case 24: // '\030'
                flag = input.d();
                presence |= 4;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if((presence & 1) != 0)
            output.a(1, firstMode);
        if((presence & 2) != 0)
            output.a(2, secondMode);
        if((presence & 4) != 0)
            output.a(3, flag);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if((presence & 1) != 0)
            serializedSize += CodedOutputByteBufferNano.f(1, firstMode);
        if((presence & 2) != 0)
            serializedSize += CodedOutputByteBufferNano.f(2, secondMode);
        if((presence & 4) != 0) {
            // The extra byte is the boolean value, which takes a single byte.
            serializedSize += CodedOutputByteBufferNano.c(3);
            serializedSize++;
        }
        return serializedSize;
    }
}
