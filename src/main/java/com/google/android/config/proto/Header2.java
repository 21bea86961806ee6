/*
 * Carries an optional nested Mode message as field 1 and a string name as field 2. mode stays null
 * until field 1 is parsed, and a null mode is left out of both writeTo and computeSerializedSize.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Header2 extends MessageNano {
    public Mode mode;
    public String name;

    public Header2() {
        mode = null;
        name = "";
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

            case 10: // '\n'
                // The Mode is created only the first time field 1 appears; later occurrences go
                // into the same object instead of a new one.
                if(mode == null)
                    mode = new Mode();
                input.a(mode);
                break;

            case 18: // '\022'
                name = input.e();
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(mode != null)
            output.a(1, mode);
        // name is always written, including an empty string.
        output.a(2, name);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if(mode != null)
            serializedSize += CodedOutputByteBufferNano.b(1, mode);
        serializedSize += CodedOutputByteBufferNano.b(2, name);
        return serializedSize;
    }

}
