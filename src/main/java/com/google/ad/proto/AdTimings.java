package com.google.ad.proto;

import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class AdTimings extends com.google.protobuf.nano.d_2 {
    public AdTimings() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof AdTimings;
    }

    @Override
    public final int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !n.a(input, tag)) {
                return this;
            }
        }
    }
}
