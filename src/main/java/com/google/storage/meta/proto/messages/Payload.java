package com.google.storage.meta.proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; it keeps none and skips every field on read.
 */
public final class Payload extends ExtendableMessageNano {
    private static volatile Payload[] _emptyArray;

    /**
     * Double-checked lazy init. The field is volatile, so a reader that skips the lock still sees
     * the fully made array. Racing callers all get one shared instance.
     */
    public static Payload[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Payload[0];
                }
            }
        }
        return _emptyArray;
    }

    public Payload() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof Payload;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so the hash depends only on the class name. 527
        // is 17 * 31.
        return 527 + getClass().getName().hashCode();
    }

    @Override
    public final Payload mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input. A false return means an end-group tag closed this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
