package com.android.cts.gms.wearable.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The message of the envelope's connection details (field 9). No caller reads its fields, so it keeps every field it reads as unknown field
 * data and writes the bytes back out.
 */
public final class Extras extends ExtendableMessageNano {
    public Extras() {
        unknownFieldData = null;
        // A cached size of -1 means not yet computed; nano computes it on first use.
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Parsing stops at tag 0 or at a tag storeUnknownField declines (an end-group in
            // protobuf nano); the fields read so far are kept.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof Extras && unknownFieldDataEquals((Extras) o));
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, the usual hash seed; only the unknown field data adds to it.
        return unknownFieldDataHashCode() + 527;
    }
}
