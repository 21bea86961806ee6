/*
 * Defines a message that declares no fields. Parsing passes every non-zero tag to
 * parseUnknownField and stops when one cannot be skipped, and writeTo and computeSerializedSize
 * come unchanged from MessageNano.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyRequest extends MessageNano {
    public EmptyRequest() {
        // A negative cachedSize marks the size as not yet computed.
        cachedSize = -1;
    }
    /**
     * Throws InvalidProtocolBufferNanoException on malformed data.
     */
    public static EmptyRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EmptyRequest(), data);
    }
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
