/*
 * Pairs two optional nested FixedIntPair messages, first in protobuf field 1 and second in field
 * 2, and gives them nano-protobuf sizing, equality, hashing, parsing and writing. Size and write
 * each skip a null member, so a pair with only second set serializes just field 2. Parsing reuses
 * an existing member object instead of creating a new one.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Pair2 extends ExtendableMessageNano {
    public FixedIntPair first;
    public FixedIntPair second;

    public Pair2() {
        this.first = null;
        this.second = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.first != null) {
            size += CodedOutputByteBufferNano.b(1, this.first);
        }
        if (this.second != null) {
            return size + CodedOutputByteBufferNano.b(2, this.second);
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) o;
        // first is checked before second. A null member equals only null, and unknown fields are
        // compared last.
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
            return unknownFieldDataEquals(other);
        } else if (this.second.equals(other.second)) {
            return unknownFieldDataEquals(other);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example with both members null: 527 * 31 = 16337, then (16337 + 0) * 31 = 506447, plus
        // the unknown-field hash.
        int hashCode = ((this.first == null ? 0 : this.first.hashCode()) + 527) * 31;
        if (this.second != null) {
            i = this.second.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 10 and 18 are fields 1 and 2, both length-delimited (n*8+2). A repeated tag
                // passes the same member object again.
                case 10:
                    if (this.first == null) {
                        this.first = new FixedIntPair();
                    }
                    input.a(this.first);
                    continue;
                case 18:
                    if (this.second == null) {
                        this.second = new FixedIntPair();
                    }
                    input.a(this.second);
                    continue;
                default:
                    // Unrecognized tags go to storeUnknownField. A false return from it, or a tag
                    // of 0, stops parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.first != null) {
            output.a(1, this.first);
        }
        if (this.second != null) {
            output.a(2, this.second);
        }
        super.writeTo(output);
    }
}
