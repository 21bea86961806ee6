package com.android.cts.gms.security.verifier;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Protobuf message whose fields its users here neither read nor set; its fields are kept as
 * unknown field data on read.
 */
public final class Attribute extends ExtendableMessageNano {
    private static volatile Attribute[] empty;

    public static Attribute[] emptyArray() {
        // Created lazily and shared. A race may create more than one, but every copy is empty, so
        // callers see no difference.
        if (empty == null) {
            empty = new Attribute[0];
        }
        return empty;
    }

    public Attribute() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final Attribute mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A zero tag ends the input. storeUnknownField returns false on an end-group tag,
            // which also ends this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
