package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Device report of a person: person (1) and device id (2) as in ApiDetail, and the device information (4).
 */
public final class ae extends ExtendableMessageNano {
    /**
     * Null means unset. Unlike the empty-string defaults elsewhere, an empty string here is still
     * written.
     */
    public String a = null;
    public String b = null;
    public d_2 d = null;

    public ae() {
        clear();
    }

    /**
     * Resets every field to unset and drops unknown data and the cached size; the constructor
     * relies on it.
     */
    public final ae clear() {
        this.a = null;
        this.b = null;
        this.d = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ae)) {
            return false;
        }
        ae other = (ae) obj;
        // Null-safe comparison: two nulls are equal, null and a value are not.
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if ((this.d == null ? other.d != null : !this.d.equals(other.d))) {
            return false;
        }
        // Equal only if the unknown fields match too.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; each field is folded in with 31, in the same order and over the same
        // fields as equals.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        // Field 4 has tag 34 (4 << 3 | 2). Tag 26, field 3, has no case on read; it is kept as
        // unknown data and written back by super.writeTo.
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must count exactly what writeTo writes.
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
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
                case 18:
                    this.b = input.readString();
                    break;
                case 34:
                    // A second field 4 in the stream merges into the existing d instead of
                    // replacing it.
                    if (this.d == null) {
                        this.d = new d_2();
                    }
                    input.readMessage(this.d);
                    break;
                default:
                    // Unknown fields are kept; false, on a group end tag, ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
