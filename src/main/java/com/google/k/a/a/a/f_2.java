package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class f_2 extends MessageNano {
    private static volatile f_2[] _emptyArray;

    /**
     * Made once under the shared lock. The second null check stops two threads from each making
     * one.
     */
    public static f_2[] a() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new f_2[0];
                }
            }
        }
        return _emptyArray;
    }

    public f_2() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // With no fields, any two instances are equal, so hashCode depends only on the class name.
        return obj == this || obj instanceof f_2;
    }

    @Override
    public final int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final f_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input. parseUnknownField returns false at an end-group tag, which
            // also ends this message.
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
