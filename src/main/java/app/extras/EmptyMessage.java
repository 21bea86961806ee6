/*
 * A nano message with no declared fields: every nonzero tag goes to storeUnknownField, and
 * equality and hashing depend only on the unknown-field data it retains.
 */
package app.extras;

import com.google.protobuf.nano.ExtendableMessageNano;

public final class EmptyMessage extends ExtendableMessageNano {
    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result ends parsing and returns the message as filled so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public EmptyMessage() {
        // Starts with no retained unknown-field data, which equals and hashCode then compare.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyMessage)) {
            return false;
        }
        return unknownFieldDataEquals((EmptyMessage)o);
    }

    @Override
    public final int hashCode() {
        return unknownFieldDataHashCode() + 527;
    }
}
