package com.google.l.d;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Car connection record: connected time in ms (1).
 */
public final class f_2 extends ExtendableMessageNano {
    public long a = 0L;

    public f_2() {
        clear();
    }

    public final f_2 clear() {
        this.a = 0L;
        // Unknown data is cleared too, so a cleared instance equals a new one.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        if (this.a != other.a) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // Folds the high and low halves as Long.hashCode does; e.g. a = 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (this.a ^ (this.a >>> 32));
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Zero is not written, and negative values take ten bytes.
        if (this.a != 0L) {
            output.writeInt64(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint.
                case 8:
                    this.a = input.readInt64();
                    break;
                default:
                    // Unknown fields are stored, so they survive a rewrite and count in equals and
                    // hashCode. False means an end-group tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
