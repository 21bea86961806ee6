/*
 * Parses, compares and serializes a two-field protobuf nano message: an optional nested
 * EventSettings and an optional Long, plus any unknown fields met while parsing. Fields are
 * written in number order only when non-null. computeSerializedSize adds up the same pieces
 * writeTo emits, so the two agree.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Header2 extends ExtendableMessageNano {

    /**
     * 1
     */
    public EventSettings head = null;
    /**
     * 2
     */
    public Long createdAt = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint; 0 means the
            // input has ended.
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing head merges a repeated field 1 into it rather than
                    // discarding earlier data.
                    if (head == null) {
                        head = new EventSettings();
                    }
                    codedInput.readMessage(head);
                    break;
                case 16:
                    createdAt = codedInput.j();
                    break;
                default:
                    // Any other tag is stored as unknown data; a false result ends the read and
                    // returns the message as filled so far.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Header2() {
        this.unknownFieldData = null;
        // -1 flags the size as uncomputed until the next size query.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Header2)) {
            return false;
        }
        Header2 other = (Header2) obj;
        if (this.head != null) {
            if (!this.head.equals(other.head)) {
                return false;
            }
        } else if (other.head != null) {
            return false;
        }
        if (this.createdAt != null) {
            if (!this.createdAt.equals(other.createdAt)) {
                return false;
            }
        } else if (other.createdAt != null) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, and each field is folded as h = h * 31 + fieldHash; with both fields
        // null the value before unknown data is 527 * 31 = 16337.
        int hashCode = ((((this.head == null ? 0 : this.head.hashCode()) + 527) * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.head != null) {
            codedOutput.writeMessage(1, this.head);
        }
        if (this.createdAt != null) {
            codedOutput.b(2, this.createdAt.longValue());
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.head != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.head);
        }
        if (this.createdAt != null) {
            // The unknown-field size counted first is kept in the total, matching writeTo, which
            // emits those fields after createdAt.
            return computeSerializedSize + CodedOutputByteBufferNano.f(2, this.createdAt.longValue());
        }
        return computeSerializedSize;
    }
}
