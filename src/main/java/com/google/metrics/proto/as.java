/*
 * Stores three int32 fields, numbered 1 to 3, as a nano protobuf message that can be serialized,
 * sized, compared and parsed, while the base class keeps any unrecognized fields. writeTo and
 * computeSerializedSize both skip zero values, so a field left at its default adds no bytes.
 */
package com.google.metrics.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * CDMA cell identity: network id (1), system id (2), base station id (3).
 */
public final class as extends ExtendableMessageNano {
    public int a = 0;
    public int b = 0;
    public int c = 0;

    public as() {
        clear();
    }

    public final as clear() {
        this.a = 0;
        this.b = 0;
        this.c = 0;
        this.unknownFieldData = null;
        // A cachedSize of -1 means the size has not been computed, so the next size request
        // recomputes it instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof as)) {
            return false;
        }
        as other = (as) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        // Unrecognized fields also count, so two messages that differ only in unknown data are not
        // equal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Seeding the hash with the class name makes other message types with the same field
        // values hash differently.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + this.a;
        result = 31 * result + this.b;
        result = 31 * result + this.c;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Omitting zero is safe because parsing leaves an absent field at its cleared value of 0.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        if (this.c != 0) {
            output.writeInt32(3, this.c);
        }
        // Unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
        }
        if (this.c != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.c);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, ORed with the wire type. So 8, 16
            // and 24 are fields 1, 2 and 3 as varints, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // If a field appears more than once, the last value read wins.
                    this.a = input.readInt32();
                    break;
                case 16:
                    this.b = input.readInt32();
                    break;
                case 24:
                    this.c = input.readInt32();
                    break;
                default:
                    // A false result, as for an end-group tag, stops parsing. Other unknown fields
                    // are kept in unknownFieldData.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
