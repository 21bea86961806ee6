/*
 * Holds a 64-bit timestamp (field 1) and six int32 values (fields 2 to 7). Fields 1 to 3 are
 * always written. Fields 4 to 7 are written only when their bit in presence is set, and mergeFrom
 * sets that bit whenever it parses the field. emptyArray gives one shared zero-length array.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Metrics extends MessageNano {
    private static volatile Metrics defaults[];
    /**
     * This field is public, so callers can also set bits by hand: 1 for thirdValue, 2 for
     * fourthValue, 4 for fifthValue and 8 for sixthValue. For example, presence 5 writes only
     * thirdValue and fifthValue.
     */
    public int presence;
    public long timestamp;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;

    /**
     * The second check inside the lock keeps concurrent first calls from each building an array.
     */
    public static Metrics[] emptyArray() {
        if(defaults == null)
            synchronized(InternalNano.a) {
                if(defaults == null)
                    defaults = new Metrics[0];
            }
        return defaults;
    }

    public Metrics() {
        presence = 0;
        timestamp = 0L;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
        fifthValue = 0;
        sixthValue = 0;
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
                // Tag 8 is field 1 as a varint; the timestamp is read with a different call than
                // the int32 fields use.
                timestamp = input.j();
                break;

            case 16: // '\020'
                firstValue = input.i();
                break;

            case 24: // '\030'
                secondValue = input.i();
                break;

            // Tags 32, 40, 48 and 56 are fields 4 to 7 as varints (field × 8); each one also sets
            // its presence bit.
            case 32: // ' '
                thirdValue = input.i();
                presence |= 1;
                break;

            case 40: // '('
                fourthValue = input.i();
                presence |= 2;
                break;

            case 48: // '0'
                fifthValue = input.i();
                presence |= 4;
                break;

            case 56: // '8'
                sixthValue = input.i();
                presence |= 8;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, timestamp);
        output.a(2, firstValue);
        output.a(3, secondValue);
        if((presence & 1) != 0)
            output.c(4, thirdValue);
        if((presence & 2) != 0)
            output.a(5, fourthValue);
        if((presence & 4) != 0)
            output.a(6, fifthValue);
        if((presence & 8) != 0)
            output.a(7, sixthValue);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.e(1, timestamp);
        serializedSize += CodedOutputByteBufferNano.f(2, firstValue);
        serializedSize += CodedOutputByteBufferNano.f(3, secondValue);
        if((presence & 1) != 0)
            serializedSize += CodedOutputByteBufferNano.g(4, thirdValue);
        if((presence & 2) != 0)
            serializedSize += CodedOutputByteBufferNano.f(5, fourthValue);
        if((presence & 4) != 0)
            serializedSize += CodedOutputByteBufferNano.f(6, fifthValue);
        if((presence & 8) != 0)
            serializedSize += CodedOutputByteBufferNano.f(7, sixthValue);
        return serializedSize;

    }

}
