package com.google.proto.model.common.shared.types.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class Option extends ExtendableMessageNano {
    /**
     * A shared zero-length array, made once under the runtime's lazy-init lock; volatile so the
     * unlocked first check sees it fully built.
     */
    private static volatile Option[] _emptyArray;

    public static Option[] getInstances() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Option[0];
                }
            }
        }
        return _emptyArray;
    }

    public Option() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two Options are equal: no field, known or unknown, is compared.
        return obj == this || obj instanceof Option;
    }

    @Override
    public final int hashCode() {
        // A constant for the class, in step with equals.
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final Option mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Reading stops at the end of input, or at an end-group tag, where storeUnknownField
            // returns false.
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
