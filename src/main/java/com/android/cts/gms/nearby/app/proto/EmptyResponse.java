/*
 * Defines a message with no fields of its own. mergeFrom skips each field it meets and returns
 * when a field cannot be skipped, and writing and sizing come from MessageNano, since neither is
 * overridden here.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyResponse extends MessageNano {
    public EmptyResponse() {
        // A negative cachedSize marks the size as uncomputed.
        cachedSize = -1;
    }
    /**
     * Throws InvalidProtocolBufferNanoException on malformed data.
     */
    public static EmptyResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EmptyResponse(), data);
    }
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    // Tag 0 indicates end of message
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
