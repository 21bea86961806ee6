package com.google.proto.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; every field is kept as an
 * unknown field, written back as read and compared by equals.
 */
public final class Record extends ExtendableMessageNano<Record> {

    public Record() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two Records are equal when their unknown fields match, since those fields are all a
        // Record holds.
        return obj == this || (obj instanceof Record && unknownFieldDataEquals((Record) obj));
    }

    @Override
    public final int hashCode() {
        // Mixes the class name's hash with the unknown fields' hash, so equal Records hash alike.
        return 31 * (527 + getClass().getName().hashCode()) + unknownFieldDataHashCode();
    }

    @Override
    public final Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag gives 0 at the end of input; storeUnknownField returns false at an end-group
            // tag, which also ends this message.
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
