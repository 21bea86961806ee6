package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Device information: client (3), installed packages (4), device settings (5).
 */
public final class d_2 extends ExtendableMessageNano {
    public n c = null;
    public m d = null;
    public g_2 e = null;

    /**
     * The constructor goes through clear() so a new instance and a cleared one start in the same
     * state.
     */
    public d_2() {
        clear();
    }

    public final d_2 clear() {
        this.c = null;
        this.d = null;
        this.e = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as unknown, so the next size request recomputes it rather
        // than reusing a stale length.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if ((this.d == null ? other.d != null : !this.d.equals(other.d))) {
            return false;
        }
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. Mixing in the class name keeps two message types with the same field
        // values from hashing alike.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // computeSerializedSize must test the same conditions in the same order, or the length
        // written before this nested message will not match its bytes.
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        if (this.e != null) {
            output.writeMessage(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.e);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // A tag is (field << 3) | wire type. 26 is (3 << 3) | 2, a length-delimited field 3;
            // 34 and 42 are fields 4 and 5.
            switch (tag) {
                case 0:
                    return this;
                case 26:
                    // A repeated occurrence of a message field merges into the existing object
                    // instead of replacing it.
                    if (this.c == null) {
                        this.c = new n();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new m();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new g_2();
                    }
                    input.readMessage(this.e);
                    break;
                default:
                    // Unknown fields are kept so writeTo can emit them again. False means an
                    // end-group tag, which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
