/*
 * Wraps a single enum-like int, level, as a MessageNano. mergeFrom reads it from field 1, writeTo
 * and computeSerializedSize emit it only when it is non-zero, and equals and hashCode compare it
 * by value.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LevelMessage extends MessageNano
{
    public int level;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        // Tag 8 is field 1 with wire type 0. Any other tag goes to parseUnknownField, and a false
        // result ends parsing early.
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
                            // Values 0 to 4 are stored; others leave level unchanged.
                            level = value;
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



    public LevelMessage()
    {
        level = 0;
        // cachedSize of -1 marks the serialized size as not yet computed, so the base class calls
        // computeSerializedSize when the size is first needed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {

        if(o == this)
            return true;
        if(!(o instanceof LevelMessage))
            return false;
        LevelMessage other = (LevelMessage)o;
        return level == other.level;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + level;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Zero is the default and is never written, so a level of 0 adds no bytes of its own.
        if(level != 0)
            output.a(1, level);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(level != 0)
            size += CodedOutputByteBufferNano.f(1, level);
        return size;
    }

}
