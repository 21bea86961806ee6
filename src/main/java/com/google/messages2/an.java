package com.google.messages2;

import com.google.clientlog.u;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Update-task response: the task id (3).
 */
public final class an extends ExtendableMessageNano {
    /**
     * Only field 3 is declared; fields 1 and 2 in the input are kept as unknown data and written
     * back unchanged.
     */
    public u c = null;

    public an() {
        clear();
    }

    public final an clear() {
        this.c = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof an)) {
            return false;
        }
        an other = (an) obj;
        // Null on both sides counts as equal; null against a value does not.
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Written only when set; a null c leaves only unknown data in the output.
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must match writeTo's null check so an enclosing length prefix fits the bytes written.
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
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
                // 26 is (3 << 3) | 2: field 3, length-delimited.
                case 26:
                    // An existing c is reused, so a repeated field 3 merges into it.
                    if (this.c == null) {
                        this.c = new u();
                    }
                    input.readMessage(this.c);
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
