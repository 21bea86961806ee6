/*
 * Wraps one optional nested LocationReport6 message in protobuf field 8 and gives it nano-protobuf
 * sizing, equality, hashing, parsing and writing. computeSerializedSize and writeTo both act only
 * when cell is non-null, so they stay in agreement. mergeFrom reuses an existing cell object
 * rather than creating a new one.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CellHolder extends ExtendableMessageNano {
    public LocationReport6 cell;

    public CellHolder() {
        this.cell = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.cell != null) {
            return size + CodedOutputByteBufferNano.b(8, this.cell);
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CellHolder)) {
            return false;
        }
        CellHolder other = (CellHolder) o;
        if (this.cell == null) {
            if (other.cell != null) {
                return false;
            }
            return unknownFieldDataEquals(other);
        } else if (this.cell.equals(other.cell)) {
            return unknownFieldDataEquals(other);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31, the usual seed. With cell null the result is 527*31 = 16337 plus the
        // unknown-field hash.
        return (((this.cell == null ? 0 : this.cell.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 66 is field 8 with the length-delimited wire type (8*8+2). Other tags go to
                // storeUnknownField, and a false return ends parsing.
                case 66:
                    if (this.cell == null) {
                        this.cell = new LocationReport6();
                    }
                    input.a(this.cell);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.cell != null) {
            output.a(8, this.cell);
        }
        // Unknown and extension data are written after cell.
        super.writeTo(output);
    }
}
