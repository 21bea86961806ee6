package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/** Outer class of the message that Meta wraps as field 1. */
public final class OuterProto {

    /**
     * Private, so the class only holds InnerMessage and is never instantiated.
     */
    private OuterProto() {
    }

    /**
     * Protobuf message whose fields its users here neither read nor set; every field is kept as an
     * unknown field, written back as read and compared by equals.
     */
    public static final class InnerMessage extends ExtendableMessageNano<InnerMessage> {

        public InnerMessage() {
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equal exactly when the stored unknown data match.
            return obj == this || (obj instanceof InnerMessage && unknownFieldDataEquals((InnerMessage) obj));
        }

        @Override
        public final int hashCode() {
            // Folds in the unknown data so equal instances keep equal hashes.
            return 31 * (527 + getClass().getName().hashCode()) + unknownFieldDataHashCode();
        }

        @Override
        public final InnerMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Stops at end of input (tag 0) or an end-group tag; every other field is stored.
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
