package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class Metadata extends MessageNano {
    public Metadata() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof Metadata;
    }

    @Override
    public final int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final Metadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
