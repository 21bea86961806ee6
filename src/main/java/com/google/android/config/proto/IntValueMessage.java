/*
 * Wraps one int as protobuf field 1. writeTo and computeSerializedSize always include it, even at
 * its default of 0, and mergeFrom stores the last value read for tag 8.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntValueMessage extends MessageNano {

    /**
     * Zero-length array created once, on the first call, under the InternalNano.a lock, then
     * returned to every caller so callers can share it as an empty default.
     */
    private static volatile IntValueMessage[] emptyArrayCache;
    public int value;

    public static IntValueMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new IntValueMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    public IntValueMessage() {
        value = 0;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.f(1, value);
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.a(1, value);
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

                case 0:
                    return this;

                // Tag 8 is field 1 with the varint wire type. A later occurrence overwrites an
                // earlier one.
                case 8:
                    value = protoinput.i();
                    break;
            }
        } while (true);
    }
}
