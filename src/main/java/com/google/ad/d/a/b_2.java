package com.google.ad.d.a;

import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class b_2 extends com.google.protobuf.nano.d_2 {
    public b_2() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof b_2;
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
