/*
 * A message with no known fields: parsing keeps every nonzero tag as unknown data, and equality
 * and hashing depend only on that data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage extends ExtendableMessageNano {
    public EmptyMessage() {
        super();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyMessage)) {
            return false;
        }
        return this.unknownFieldDataEquals((EmptyMessage) o);
    }

    @Override
    public final int hashCode() {
        // Adds the same 527 (0x20F) seed the other messages here start from, so only unknown-field
        // data changes the hash.
        return this.unknownFieldDataHashCode() + 0x20F;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    break;
                }
                default: {
                    // Each nonzero tag goes to unknown storage; parsing ends on tag 0 or when
                    // storage is refused.
                    if(this.storeUnknownField(input, tag)) {
                        continue;
                    }

                    break;
                }
            }

            return this;
        }
    }
}
