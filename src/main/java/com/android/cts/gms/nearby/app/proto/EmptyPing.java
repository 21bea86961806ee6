/*
 * Defines a message with no fields of its own. mergeFrom discards each field it reads until a zero
 * tag or a field it cannot skip, and serialization falls back to MessageNano, since writeTo and
 * computeSerializedSize are not overridden.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyPing extends MessageNano {
    public EmptyPing() {
        // A negative cachedSize marks the size as uncomputed.
        cachedSize = -1;
    }
    /**
     * Throws InvalidProtocolBufferNanoException on malformed data.
     */
    public static EmptyPing parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EmptyPing(), data);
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
