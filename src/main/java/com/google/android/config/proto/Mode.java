/*
 * Holds one enum-like int, mode, as field 1. mergeFrom accepts only values 1 to 7 and keeps the
 * previous value for any other, so parsing never moves mode outside that range.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Mode extends MessageNano {

    public int mode;

    public Mode() {
        // Defaults to 1, the lowest accepted value, and is always written, including this default.
        mode = 1;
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

            case 8: // '\b'
                int value = input.i();
                // A value outside 1 to 7, such as 9, is read and dropped; on a fresh object mode
                // stays at 1.
                switch(value) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    mode = value;
                    break;
                }
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.f(1, mode);
        return serializedSize;

    }


}
