/*
 * Holds an int32 start (field 1) and end (field 2), both always written, zero included, and
 * nothing checks that start is at most end. It is the element type of ItemBatch.entries, whose
 * default is the shared array from emptyArray.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Range extends MessageNano {
    private static volatile Range defaults[];
    public int start;
    public int end;

    /**
     * Double-checked lazy creation under a lock. The volatile field makes the array visible to
     * other threads once it is set, and one zero-length instance serves every caller.
     */
    public static Range[] emptyArray() {
        if(defaults == null)
            synchronized(InternalNano.a) {
                if(defaults == null)
                    defaults = new Range[0];
            }
        return defaults;
    }

    public Range() {
        start = 0;
        end = 0;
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

            // Tags 8 and 16 are fields 1 and 2 as varints; a repeated tag overwrites the earlier
            // value.
            case 8: // '\b'
                start = input.i();
                break;

            case 16: // '\020'
                end = input.i();
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, start);
        output.a(2, end);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.f(1, start);
        serializedSize += CodedOutputByteBufferNano.f(2, end);
        return serializedSize;
    }

}
