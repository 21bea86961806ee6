/*
 * Wraps a repeated field 1 of Record messages. mergeFrom appends each parsed Record to entries.
 * writeTo and computeSerializedSize walk the same array in order and skip null slots, which keeps
 * the two in step.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EntryList extends MessageNano {
    /**
     * Starts as the shared zero-length array from Record.emptyArray; mergeFrom replaces it with a
     * longer copy and never grows it in place.
     */
    public Record[] entries;

    public EntryList() {
        entries = Record.emptyArray();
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

            // The old entries are copied first, so each run of field-1 records is appended. Inside
            // the loop, every slot except the last is followed by a further call. The last slot is
            // filled after the loop without that call.
            case 10: // '\n'
                int arrayLength = WireFormatNano.b(input, 10);
                int i = entries != null ? entries.length : 0;
                Record newArray[] = new Record[i + arrayLength];
                if(i != 0)
                    System.arraycopy(entries, 0, newArray, 0, i);
                for(; i < newArray.length - 1; i++) {
                    newArray[i] = new Record();
                    input.a(newArray[i]);
                    input.a();
                }

                newArray[i] = new Record();
                input.a(newArray[i]);
                entries = newArray;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A null or empty array writes nothing for field 1.
        if(entries != null && entries.length > 0) {
            for(int i = 0; i < entries.length; i++) {
                Record element = entries[i];
                if(element != null)
                    output.a(1, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if(entries != null && entries.length > 0) {
            for(int i = 0; i < entries.length; i++) {
                Record element = entries[i];
                if(element != null)
                    serializedSize += CodedOutputByteBufferNano.b(1, element);
            }
        }
        return serializedSize;
    }
}
