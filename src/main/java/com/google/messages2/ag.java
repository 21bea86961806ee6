package com.google.messages2;

import com.google.clientlog.v;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Request header sent with every reminders call; time zone (2).
 */
public final class ag extends ExtendableMessageNano {
    public v b = null;

    public ag() {
        clear();
    }

    /**
     * Resets b, unknown data and the cached size; the constructor relies on it.
     */
    public final ag clear() {
        this.b = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ag)) {
            return false;
        }
        ag other = (ag) obj;
        // Null on both sides counts as equal; null against a value does not.
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Field number 2; a field 1 in the input is kept as unknown data and written back by
        // super.writeTo.
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must match writeTo's null check so an enclosing length prefix fits the bytes written.
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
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
                // 18 is (2 << 3) | 2: field 2, length-delimited.
                case 18:
                    // An existing b is reused, so a repeated field 2 merges into it.
                    if (this.b == null) {
                        this.b = new v();
                    }
                    input.readMessage(this.b);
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
