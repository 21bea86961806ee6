package com.google.clientlog.proto.store;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class MerchantStore extends ExtendableMessageNano {
    public MerchantStore() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any stored unknown fields are ignored here, so every two instances are equal.
        return obj == this || obj instanceof MerchantStore;
    }

    @Override
    public final int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final MerchantStore mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input; storeUnknownField returns false on an end-group tag, which
            // also ends this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
