/*
 * Wraps a single enum-like int, code, as a MessageNano. mergeFrom reads it from field 1, writeTo
 * and computeSerializedSize emit it only when it is non-zero, and equals and hashCode compare it
 * by value.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TypeMessage extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tag 8 is field 1 with wire type 0, and every other tag goes to parseUnknownField.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 8:
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                        case 5: // '\005'
                        case 6: // '\006'
                            // code accepts 0 to 6, a wider range than the other enum fields in
                            // this package; other values leave code unchanged.
                            code = value;
                            break;
                    }
                    break;

                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public int code;

    public TypeMessage()
    {
        code = 0;
        // A cachedSize of -1 means the size is computed on first request.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o == this)
            return true;
        if(!(o instanceof TypeMessage))
            return false;
        if(code != ((TypeMessage)o).code)
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // A code of 3 hashes to 17*31+3=530.
        result = 31 * result + code;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(code != 0)
            output.a(1, code);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Uses the same condition as writeTo, so the reported size matches the bytes written.
        if(code != 0)
            size += CodedOutputByteBufferNano.f(1, code);
        return size;
    }


}
