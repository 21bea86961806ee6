/*
 * Holds two enum-like ints and a signed int, and reads and writes them as protobuf wire data
 * through the nano MessageNano base. mergeFrom fills the fields from an input stream. writeTo and
 * computeSerializedSize emit only fields that differ from their constructor defaults, so both must
 * test the same conditions and field numbers. equals and hashCode compare all three fields by
 * value.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigMessage extends MessageNano
{


    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {

        int tag;
        // Loops until input.a() returns 0. Cases match on full tags, the field number shifted left
        // three bits plus the wire type, so 8, 16 and 24 are fields 1, 2 and 3 with wire type 0,
        // matching writeTo.
        while ((tag = input.a()) != 0) {
            switch(tag) {
                case 8:
                    int value = input.i();
                    // unknown enum values are ignored
                    switch(value) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                            // Only 0 to 2 are kept; a 5, for example, leaves mode at its earlier
                            // value, which is 0 on a fresh message.
                            mode = value;
                            break;
                    }
                    break;

                case 24: // '\030'
                    rank = input.i();
                    break;

                case 16: // '\020'
                    int value1 = input.i();
                    // unknown enum values are ignored
                    switch(value1) {
                        case 0: // '\0'
                        case 1: // '\001'
                        case 2: // '\002'
                        case 3: // '\003'
                        case 4: // '\004'
                            // phase accepts 0 to 4, a wider range than mode, and other values
                            // leave it as it was.
                            phase = value1;
                            break;
                    }
                    break;

                default:
                    // When parseUnknownField returns false, parsing stops and the message read so
                    // far is returned.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public int mode;
    public int phase;
    public int rank;

    public ConfigMessage()
    {
        mode = 0;
        phase = 0;
        // rank defaults to -1, not 0, so writeTo skips it only at -1 and a rank of 0 is still
        // sent.
        rank = -1;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {

        if(o == this)
            return true;
        if(!(o instanceof ConfigMessage))
            return false;
        ConfigMessage o1 = (ConfigMessage)o;
        if(mode != o1.mode)
            return false;
        if(phase != o1.phase)
            return false;
        if(rank != o1.rank)
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + mode;
        result = 31 * result + phase;
        // On a default message this gives 17*31=527, then 527*31=16337, then 16337*31-1=506446.
        result = 31 * result + rank;
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(mode != 0)
            output.a(1, mode);
        if(phase != 0)
            output.a(2, phase);
        if(rank != -1)
            output.a(3, rank);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(mode != 0)
            size += CodedOutputByteBufferNano.f(1, mode);
        if(phase != 0)
            size += CodedOutputByteBufferNano.f(2, phase);
        if(rank != -1)
            size += CodedOutputByteBufferNano.f(3, rank);
        return size;
    }


}
