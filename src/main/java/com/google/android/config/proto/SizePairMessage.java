/*
 * Holds two ints, width as field 1 and height as field 2, written on every call and read back from
 * varint tags 8 and 16. Each field uses the same size and write calls as its counterpart in
 * RangePairMessage: width uses g and c, and height uses f and a. Each size call must stay matched
 * with its write call.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SizePairMessage extends MessageNano {

    /**
     * Shared zero-length array, created at most once thanks to the volatile field and the recheck
     * inside the lock.
     */
    private static volatile SizePairMessage[] emptyArrayCache;
    public int width;
    public int height;

    public static SizePairMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new SizePairMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    public SizePairMessage() {
        width = 0;
        height = 0;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.g(1, width);
        i += CodedOutputByteBufferNano.f(2, height);
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.c(1, width);
        protooutput.a(2, height);
        super.writeTo(protooutput);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano protoinput) {
        do {
            int i = protoinput.a();
            switch (i) {
                default:
                    if (!WireFormatNano.a(protoinput, i))
                        return this;
                    break;

                // The order of cases in the switch does not matter. Tag 0 still ends parsing
                // wherever its case appears.
                case 8:
                    width = protoinput.i();
                    break;

                case 16:
                    height = protoinput.i();
                    break;

                case 0:
                    return this;
            }
        } while (true);
    }
}
