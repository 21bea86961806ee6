/*
 * Holds one enum-like int, mode, as a MessageNano. mergeFrom reads it from field 1 (tag 8),
 * writeTo and computeSerializedSize emit it only when it is non-zero, and equals and hashCode
 * compare it by value.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ModeMessage extends MessageNano
{
    public int mode;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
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
                            // Only 0 to 4 are stored; other values leave mode as it was.
                            mode = value;
                            break;
                    }
                    break;

                default:
                    // A false result from parseUnknownField ends parsing and returns the fields
                    // read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }



    public ModeMessage()
    {
        mode = 0;
        // Starting cachedSize at -1 leaves the size uncomputed until it is first needed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {

        if(o == this)
            return true;
        if(!(o instanceof ModeMessage))
            return false;
        ModeMessage other = (ModeMessage)o;
        return mode == other.mode;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // With mode 2 this gives 17*31+2=529.
        result = 31 * result + mode;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(mode != 0)
            output.a(1, mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Tests the same condition as writeTo, so the size matches the bytes written.
        if(mode != 0)
            size += CodedOutputByteBufferNano.f(1, mode);
        return size;
    }

}
