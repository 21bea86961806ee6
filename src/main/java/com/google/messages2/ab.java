package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Listing filter: a mode value (1).
 */
public final class ab extends ExtendableMessageNano {
    public int a = 0;

    public ab() {
        clear();
    }

    /**
     * Resets a, unknown data and the cached size; the constructor relies on it for the initial
     * state.
     */
    public final ab clear() {
        this.a = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ab)) {
            return false;
        }
        ab other = (ab) obj;
        if (this.a != other.a) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + this.a;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // 0 is the default and is not written, so reading back gives the same 0.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0) {
            // Must skip exactly what writeTo skips. a = 1 costs 2 bytes; a = -1 costs 11, as a
            // negative int32 is sign-extended to a ten-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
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
                // Tag 8 is (1 << 3) | 0: field 1, varint.
                case 8:
                    this.a = input.readInt32();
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
