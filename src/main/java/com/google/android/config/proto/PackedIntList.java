/*
 * Holds one repeated int32 field, values, as field 1. mergeFrom accepts both the unpacked form,
 * with one tag per value, and the packed form, as one length-delimited block, and appends to the
 * array either way. writeTo always emits the packed form, and computeSerializedSize counts the
 * same tag, length and value bytes.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedIntList extends MessageNano {
    public int[] values;

    public PackedIntList() {
        values = WireFormatNano.a;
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

            // Unpacked: tag 8 is field 1 as a varint. Existing values are copied first. Every slot
            // except the last is followed by a further call inside the loop, and the last is
            // filled after the loop without one.
            case 8: // '\b'
                int arrayLength = WireFormatNano.b(input, 8);
                int i = values != null ? values.length : 0;
                int newArray[] = new int[i + arrayLength];
                if(i != 0)
                    System.arraycopy(values, 0, newArray, 0, i);
                for(; i < newArray.length - 1; i++) {
                    newArray[i] = input.i();
                    input.a();
                }

                newArray[i] = input.i();
                values = newArray;
                break;

            // Packed: tag 10 is field 1, length-delimited. The values are read twice: first only
            // to count them and size the array, then from startPos to fill it. length holds the
            // value that is passed back once the block is done.
            case 10: // '\n'
                int length = input.c(input.i());
                int startPos = input.o();
                int tempLength;
                for(tempLength = 0; input.m() > 0; tempLength++)
                    input.i();

                input.e(startPos);
                i = values != null ? values.length : 0;
                int tempArray[] = new int[i + tempLength];
                if(i != 0)
                    System.arraycopy(values, 0, tempArray, 0, i);
                for(; i < tempArray.length; i++)
                    tempArray[i] = input.i();

                values = tempArray;
                input.d(length);
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(values != null && values.length > 0) {
            int dataSize = 0;
            for(int i = 0; i < values.length; i++)
                dataSize += CodedOutputByteBufferNano.b(values[i]);

            // The raw 10 is the packed field-1 tag. The byte count goes before the values so a
            // reader knows where the block ends.
            output.d(10);
            output.d(dataSize);
            int i = 0;
            while(i < values.length)  {
                output.a(values[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if(values != null && values.length > 0) {
            int dataSize = 0;
            for(int i = 0; i < values.length; i++)
                dataSize += CodedOutputByteBufferNano.b(values[i]);

            serializedSize += dataSize;
            // One byte is for the tag 10. For values {1, 300}, dataSize is 1 + 2 = 3, so the field
            // adds 3 + 1 + 1 = 5 bytes.
            serializedSize += 1;
            serializedSize += CodedOutputByteBufferNano.e(dataSize);
        }
        return serializedSize;
    }
}
