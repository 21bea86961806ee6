package com.google.d.e.b.a.a;

import com.google.d.e.b.c.a.a.a.a.c_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Update-read-state request: read states (1), API header (2).
 */
public final class h_2 extends ExtendableMessageNano {
    /**
     * Field 1 in the wire format; null means the field is absent and nothing is written for it.
     */
    public c_2 a = null;
    public e_2 apiHeader = null;

    public h_2() {
        clear();
    }

    /**
     * cachedSize -1 marks the serialized size as not yet computed, so the next size query
     * recomputes it after the reset.
     */
    public final h_2 clear() {
        this.a = null;
        this.apiHeader = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof h_2)) {
            return false;
        }
        h_2 other = (h_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.apiHeader == null ? other.apiHeader != null : !this.apiHeader.equals(other.apiHeader))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. Including the class name keeps an empty h_2 from hashing like empty
        // messages of other types.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.apiHeader == null ? 0 : this.apiHeader.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null fields are left off the wire. computeSerializedSize must skip exactly the same
        // fields, or the length prefix will not match the bytes.
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.apiHeader != null) {
            output.writeMessage(2, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.apiHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.apiHeader);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input.
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2: field 1, length-delimited. An existing a is merged into
                // rather than replaced, so repeated occurrences combine.
                case 10:
                    if (this.a == null) {
                        this.a = new c_2();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.apiHeader == null) {
                        this.apiHeader = new e_2();
                    }
                    input.readMessage(this.apiHeader);
                    break;
                default:
                    // Unrecognised fields are kept and written back by super.writeTo. A false
                    // return means an end-group tag, which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
