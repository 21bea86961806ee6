package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Wearable log event: peer Android id (1), source (2).
 */
public final class v extends ExtendableMessageNano {
    /**
     * Field 1 is a 64-bit varint; zero means absent and is never written.
     */
    public long a = 0L;
    public int b = 0;

    public v() {
        clear();
    }

    public final v clear() {
        this.a = 0L;
        this.b = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof v)) {
            return false;
        }
        v other = (v) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // Folds the two halves of the long as Long.hashCode does. For -1L the xor is
        // 0xFFFFFFFF00000000, which casts to the int 0.
        result = 31 * result + (int) (this.a ^ (this.a >>> 32));
        result = 31 * result + this.b;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != 0L) {
            output.writeInt64(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0L) {
            // A negative long takes ten bytes as a varint; 300 takes two, not counting the tag.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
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
                // Tag 8 is field 1 and tag 16 is field 2, both varints; a later occurrence
                // overwrites an earlier one.
                case 8:
                    this.a = input.readInt64();
                    break;
                case 16:
                    this.b = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
