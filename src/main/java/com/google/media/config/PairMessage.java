/*
 * Nests two FixedPair messages as protobuf nano fields 1 and 2, each sent length-delimited and
 * left null when absent. Parsing creates a FixedPair only when its tag appears. equals and
 * hashCode treat a null field as different from a pair of zeros, and writeTo skips only null
 * fields.
 */
package com.google.media.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class PairMessage extends com.google.protobuf.nano.ExtendableMessageNano {
    public FixedPair first;
    public FixedPair second;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int a = codedInputByteBufferNano.a();
            switch (a) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2, which is length-delimited; tag 18 is field 2
                // built the same way.
                case 10:
                    // An existing FixedPair is reused, not replaced, so a field that appears twice
                    // in the stream is read into the same object.
                    if (this.first == null) {
                        this.first = new FixedPair();
                    }
                    codedInputByteBufferNano.a(this.first);
                    continue;
                case 18:
                    if (this.second == null) {
                        this.second = new FixedPair();
                    }
                    codedInputByteBufferNano.a(this.second);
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

    public PairMessage() {
        this.first = null;
        this.second = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairMessage)) {
            return false;
        }
        PairMessage pairMessage = (PairMessage) obj;
        // Null on one side and non-null on the other counts as unequal, even when the non-null
        // pair holds only zeros.
        if (this.first == null) {
            if (pairMessage.first != null) {
                return false;
            }
        } else if (!this.first.equals(pairMessage.first)) {
            return false;
        }
        if (this.second == null) {
            if (pairMessage.second != null) {
                return false;
            }
        } else if (!this.second.equals(pairMessage.second)) {
            return false;
        }
        return unknownFieldDataEquals(pairMessage);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 before the multiply by 31, so null and a pair whose hash is 0 hash
        // alike but still compare unequal.
        return (((((((this.first == null ? 0 : this.first.hashCode()) + 527) * 31) + (this.second == null ? 0 : this.second
                .hashCode())) * 31) + this.unknownFieldDataHashCode()));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) {
        // Presence, not value, decides writing here, unlike the zero checks in FixedPair, so a
        // non-null pair of zeros is still handed to the output.
        if (this.first != null) {
            codedOutputByteBufferNano.a(1, this.first);
        }
        if (this.second != null) {
            codedOutputByteBufferNano.a(2, this.second);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.first != null) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .b(1, this.first);
        }
        if (this.second != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.second);
        }
        return computeSerializedSize;
    }
}
