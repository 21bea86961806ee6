package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class e_2 extends ExtendableMessageNano {
    private static volatile e_2[] _emptyArray;

    /**
     * A shared empty array built once; the volatile field and the second check under the lock keep
     * two threads from building it twice.
     */
    public static e_2[] a() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new e_2[0];
                }
            }
        }
        return _emptyArray;
    }

    public e_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since no fields are compared.
        return obj == this || obj instanceof e_2;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class name, which matches equals.
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final e_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the read; a failed store of an unknown field ends it too.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
