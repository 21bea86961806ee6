/*
 * Protobuf nano message carrying an optional integer status code (field 1) and an optional text
 * message (field 2). mergeFrom reads until readTag returns 0, keeping the last value for a
 * repeated tag and passing unknown tags to the base class; writeTo emits the non-null fields in
 * field order and then the unknown data, with computeSerializedSize counting the same parts.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class StatusMessage extends ExtendableMessageNano {
    public Integer statusCode = null;
    public String statusMessage = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type; no range check applies, so any code is
                // stored.
                case 8:
                    this.statusCode = Integer.valueOf(input.i());
                    break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-delimited string.
                case 18:
                    this.statusMessage = input.readString();
                    break;
                default:
                    // A false result ends parsing and returns what was read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public StatusMessage() {
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StatusMessage)) {
            return false;
        }
        StatusMessage other = (StatusMessage) o;
        if ((this.statusCode != null ? this.statusCode.equals(other.statusCode) : other.statusCode == null) && (this.statusMessage != null ? this.statusMessage.equals(other.statusMessage) : other.statusMessage == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and multiplies by 31 per term; statusCode 1, a null message and
        // unknown-data hash 0 give ((1 + 527) × 31 + 0) × 31 = 507408.
        return (((((this.statusCode == null ? 0 : this.statusCode.hashCode()) + 527) * 31) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.statusCode != null) {
            output.a(1, this.statusCode.intValue());
        }
        if (this.statusMessage != null) {
            output.writeString(2, this.statusMessage);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.statusCode != null) {
            size += CodedOutputByteBufferNano.f(1, this.statusCode.intValue());
        }
        if (this.statusMessage != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.statusMessage);
        }
        return size;
    }
}
