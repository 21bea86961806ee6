/*
 * Defines a protobuf nano message with no declared fields. mergeFrom sends every nonzero tag to
 * storeUnknownField and stops at tag 0 or when that call returns false. Serialization is left
 * entirely to the base class.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class b_2 extends ExtendableMessageNano {

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
            }
        }
    }
}
