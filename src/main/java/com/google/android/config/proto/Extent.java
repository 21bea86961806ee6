/*
 * Holds two int32 fields, width and height, and serializes both even when they are zero.
 * emptyArray hands out one shared zero-length array, which ItemBatch uses as the default for its
 * items.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Extent extends MessageNano {
    private static volatile Extent defaults[];
    public int width;
    public int height;

    /**
     * Double-checked lazy creation: the volatile field lets callers skip the lock once it is set.
     * The second check inside the lock stops two threads from each building an array. A
     * zero-length array has no slots, so one instance serves every caller.
     */
    public static Extent[] emptyArray() {
        if(defaults == null)
            synchronized(InternalNano.a) {
                if(defaults == null)
                    defaults = new Extent[0];
            }
        return defaults;
    }

    public Extent() {
        width = 0;
        height = 0;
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
                width = input.i();
                break;

            case 16: // '\020'
                height = input.i();
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // There is no presence check here, so zero values are written too.
        output.a(1, width);
        output.a(2, height);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        serializedSize += CodedOutputByteBufferNano.f(1, width);
        serializedSize += CodedOutputByteBufferNano.f(2, height);
        return serializedSize;
    }


}
