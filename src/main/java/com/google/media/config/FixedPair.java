/*
 * Holds two 32-bit ints as a protobuf nano message, with fields 1 and 2 sent in fixed 4-byte form.
 * mergeFrom reads tags until a zero tag or an unknown field that is not stored. writeTo emits only
 * nonzero fields and then any unknown fields, and computeSerializedSize must count exactly those
 * bytes.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class FixedPair extends com.google.protobuf.nano.ExtendableMessageNano {
    public int first;
    public int second;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int a = codedInputByteBufferNano.a();
            switch (a) {
                case 0:
                    break;
                // Tag 13 is field 1 shifted left three bits with wire type 5, the fixed 32-bit
                // form; tag 21 is field 2 built the same way.
                case 13:
                    this.first = codedInputByteBufferNano.k();
                    continue;
                case 21:
                    this.second = codedInputByteBufferNano.k();
                    continue;
                default:
                    if (!storeUnknownField(codedInputByteBufferNano, a)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public FixedPair() {
        this.first = 0;
        this.second = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FixedPair)) {
            return false;
        }
        FixedPair fixedPair = (FixedPair) obj;
        if (this.first != fixedPair.first || this.second != fixedPair.second) {
            return false;
        }
        return unknownFieldDataEquals(fixedPair);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 × 31, and each field is folded in by multiplying by 31 before adding.
        return ((((((this.first + 527) * 31) + this.second) * 31) + this.unknownFieldDataHashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) {
        // A zero value is not written, so it reads back as the constructor's zero and cannot be
        // told apart from an absent field.
        if (this.first != 0) {
            codedOutputByteBufferNano.d(1, this.first);
        }
        if (this.second != 0) {
            codedOutputByteBufferNano.d(2, this.second);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.first != 0) {
            // The 4 counts the fixed-width payload bytes that follow the field's tag.
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(1) + 4;
        }
        if (this.second != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .c(2) + 4;
        }
        return computeSerializedSize;
    }
}
