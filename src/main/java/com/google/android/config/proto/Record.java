/*
 * Holds one record: id (field 1), enabled (field 2), level (field 3) and an optional visible flag
 * (field 4). The first three are always written. visible is written only after mergeFrom has set
 * bit 1 of the private presenceBits, which only mergeFrom sets. Record is the element type of
 * EntryList.entries, and parseFrom builds one directly from a byte array.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Record extends MessageNano {
    private static volatile Record defaults[];
    public int id;
    public boolean enabled;
    public int level;
    public boolean visible;
    private int presenceBits;

    public static Record[] emptyArray() {
        if(defaults == null)
            synchronized(InternalNano.a) {
                if(defaults == null)
                    defaults = new Record[0];
            }
        return defaults;
    }

    public Record() {
        presenceBits = 0;
        id = 0;
        enabled = false;
        level = 0;
        visible = false;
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
                id = input.i();
                break;

            case 16: // '\020'
                enabled = input.d();
                break;

            case 24: // '\030'
                level = input.i();
                break;

            // Tag 32 is field 4 as a varint; this is the only field that records presence.
            case 32: // ' '
                visible = input.d();
                presenceBits |= 1;
                break;
            }
        } while(true);
    }

    /**
     * Creates a fresh Record and fills it through MessageNano.mergeFrom, which returns that same
     * object.
     */
    public static Record parseFrom(byte data[]) {
        return MessageNano.mergeFrom(new Record(), data);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // id and level share one write call here and one size call in computeSerializedSize; these
        // pairs must change together.
        output.c(1, id);
        output.a(2, enabled);
        output.c(3, level);
        if((presenceBits & 1) != 0)
            output.a(4, visible);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.g(1, id);
        // The tag size plus one byte for the boolean, which always takes a single byte.
        serializedSize += CodedOutputByteBufferNano.c(2);
        serializedSize++;
        serializedSize += CodedOutputByteBufferNano.g(3, level);
        if((presenceBits & 1) != 0) {
            serializedSize += CodedOutputByteBufferNano.c(4);
            serializedSize++;
        }
        return serializedSize;
    }
}
