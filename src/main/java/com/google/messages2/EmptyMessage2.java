/*
 * A message with no declared fields: every tag read is kept as unknown data, so equality and
 * hashing depend only on that data, and the base class writes it back out unchanged.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage2 extends ExtendableMessageNano {
    public EmptyMessage2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyMessage2)) {
            return false;
        }
        return unknownFieldDataEquals((EmptyMessage2) obj);
    }

    public final int hashCode() {
        // 527 is 17 * 31, the same seed the other messages use, with the unknown data as the only
        // term.
        return unknownFieldDataHashCode() + 527;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Stops at the end of input (tag 0) or when storeUnknownField declines a tag.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
