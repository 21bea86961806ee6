package com.google.v.a;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class aw extends com.google.protobuf.nano.d_2 {
    private static volatile aw[] _emptyArray;

    /**
     * Double-checked lazy init. The volatile field lets readers that skip the lock see the
     * finished array. Every caller gets the same zero-length instance.
     */
    public static aw[] a() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new aw[0];
                }
            }
        }
        return _emptyArray;
    }

    public aw() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof aw;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so the hash uses only the class name. 527 is 17
        // * 31.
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
