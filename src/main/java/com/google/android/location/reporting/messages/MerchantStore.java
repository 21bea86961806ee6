package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Protobuf message nested in Envelope whose fields its users here neither read nor set; it keeps
 * what it reads as unknown fields, so an envelope read and written again keeps it whole.
 */
public final class MerchantStore extends ExtendableMessageNano {
    private static final MerchantStore[] EMPTY = new MerchantStore[0];

    public static MerchantStore[] emptyArray() {
        return EMPTY;
    }

    public MerchantStore() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof MerchantStore && unknownFieldDataEquals((MerchantStore) obj));
    }

    @Override
    public final int hashCode() {
        return 527 + unknownFieldDataHashCode();
    }

    @Override
    public final MerchantStore mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
