/*
 * Wraps one long as protobuf field 1, which writeTo and computeSerializedSize include on every
 * call. mergeFrom keeps the last value read for tag 8 and hands other tags to WireFormatNano.a
 * until tag 0 or a false result ends parsing.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LongValueMessage extends MessageNano {

    public long timestamp;

    public LongValueMessage() {
        timestamp = 0L;
        cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        return i + CodedOutputByteBufferNano.f(1, timestamp);
    }

    public final void writeTo(CodedOutputByteBufferNano protooutput) {
        protooutput.b(1, timestamp);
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

                // Tag 8 is field 1 with the varint wire type, matching the field number passed to
                // writeTo.
                case 8:
                    timestamp = protoinput.j();
                    break;
            }
        } while (true);
    }
}
