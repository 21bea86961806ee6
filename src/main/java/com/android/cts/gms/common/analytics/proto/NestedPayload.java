package com.android.cts.gms.common.analytics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The nested message at field 6 of ClientEvent. Its fields are named nowhere in the code, so it
 * keeps each one it reads as it came and writes it back unchanged.
 */
public final class NestedPayload extends ExtendableMessageNano<NestedPayload> {
    public NestedPayload() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput) {
        while (true) {
            final int tag = protoInput.a();
            // A tag of 0 ends the input, and a false from storeUnknownField also stops reading;
            // every other field is kept as an unknown field and written back.
            if (tag == 0 || !storeUnknownField(protoInput, tag)) {
                return this;
            }
        }
    }
}
