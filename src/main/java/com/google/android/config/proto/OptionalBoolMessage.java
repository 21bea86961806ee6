/*
 * Carries one optional boolean as protobuf field 1 and tracks its presence apart from its value.
 * Bit 1 of bits is set when mergeFrom reads the field, and only then do computeSerializedSize and
 * writeTo include it. flag and bits are private and, in this class, changed only by mergeFrom.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class OptionalBoolMessage extends MessageNano {

    private static volatile OptionalBoolMessage[] emptyArrayCache;
    // presence bits of the optional fields
    private int bits;
    private boolean flag;

    public static OptionalBoolMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new OptionalBoolMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }


    public OptionalBoolMessage() {
        bits = 0;
        flag = false;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        // Presence, not value, decides the output. After field 1 is read as false, bits is 1 and
        // the false is written back, while a fresh instance writes nothing.
        if ((bits & 1) != 0) {
            i += CodedOutputByteBufferNano.c(1) + 1;
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        if ((bits & 1) != 0) {
            protooutput.a(1, flag);
        }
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

                // Tag 8 is field 1 with the varint wire type.
                case 8:
                    flag = protoinput.d();
                    bits = bits | 1;
                    break;
            }
        } while (true);
    }
}
