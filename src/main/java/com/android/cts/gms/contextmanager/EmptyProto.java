/*
 * Nano protobuf message with no declared fields. Parsing stores the tags it reads as unknown data,
 * and equality and hashing depend only on that retained data.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class EmptyProto extends ExtendableMessageNano<EmptyProto> {
    public EmptyProto() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyProto)) {
            return false;
        }
        EmptyProto emptyProto = (EmptyProto) o;
        return unknownFieldDataEquals(emptyProto);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, the same starting value the other messages here use, so an instance with
        // no unknown data hashes to 527 plus the hash of that empty unknown data.
        return unknownFieldDataHashCode() + 527;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) throws IOException {
        while (true) {
            int readTag = protoInput.readTag();
            switch (readTag) {
                case 0:
                    break;
                default:
                    // Parsing ends on tag 0 or when storeUnknownField returns false.
                    if (!storeUnknownField(protoInput, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
