package com.google.d.e.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * API header of a notifications request: account id (1), API version (2), locale (3).
 */
public final class e_2 extends ExtendableMessageNano {
    public String a = null;
    /**
     * 0 is unset and not sent, so a header with version 0 reads back the same as a header with no
     * version.
     */
    public int b = 0;
    public String c = null;

    public e_2() {
        clear();
    }

    public final e_2 clear() {
        this.a = null;
        this.b = 0;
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
        if (!(obj instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + this.b;
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        // Fields are written in rising number order: 1, 2, 3. Unknown fields from mergeFrom follow
        // through super.writeTo.
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // This must match writeTo condition for condition. For example, b = 2 adds 2 bytes, and an
        // a of 4 ASCII characters adds 6 (tag, length, four bytes).
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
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
                case 10:
                    this.a = input.readString();
                    break;
                // Tag 16 is field 2 as a varint, and tag 26 is field 3, length-delimited (3 << 3 |
                // 2).
                case 16:
                    this.b = input.readInt32();
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                default:
                    // storeUnknownField returns false on a tag that ends the current group, which
                    // stops the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
