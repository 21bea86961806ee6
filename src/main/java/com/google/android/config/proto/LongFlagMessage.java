/*
 * Pairs a long as field 1, which is always written, with a boolean as field 2. The boolean is
 * written only after mergeFrom has read it and set bit 1 of bits. Within this class only mergeFrom
 * changes bits and enabled, so a new instance writes just field 1.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LongFlagMessage extends MessageNano {

    // presence bits of the optional fields
    private int bits;
    public long timestamp;
    private boolean enabled;

    public LongFlagMessage() {
        bits = 0;
        timestamp = 0L;
        enabled = false;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        i += CodedOutputByteBufferNano.f(1, timestamp);
        // The bit, not the value, decides the output. A parsed false still sets bit 1 and is
        // written back, while the never-read default is left out.
        if ((bits & 1) != 0) {
            i += CodedOutputByteBufferNano.c(2) + 1;
        }
        return i;
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.b(1, timestamp);
        if ((bits & 1) != 0) {
            protooutput.a(2, enabled);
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

                // Tag 8 is field 1 and tag 16 is field 2, both with the varint wire type.
                case 8:
                    timestamp = protoinput.j();
                    break;

                case 16:
                    enabled = protoinput.d();
                    bits = bits | 1;
                    break;
            }
        } while (true);
    }
}
