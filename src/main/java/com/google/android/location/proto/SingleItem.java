/*
 * Wraps one optional nested FloatMeasurement message in protobuf field 1 and gives it
 * nano-protobuf sizing, equality, hashing, parsing and writing. computeSerializedSize and writeTo
 * both skip a null item, and mergeFrom reuses an existing item object instead of making a new one.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SingleItem extends ExtendableMessageNano {
    public FloatMeasurement item;

    public SingleItem() {
        this.item = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.item != null) {
            return size + CodedOutputByteBufferNano.b(1, this.item);
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SingleItem)) {
            return false;
        }
        SingleItem other = (SingleItem) o;
        // A null item equals only a null item. Unknown-field data is compared once the items
        // agree.
        if (this.item == null) {
            if (other.item != null) {
                return false;
            }
            return unknownFieldDataEquals(other);
        } else if (this.item.equals(other.item)) {
            return unknownFieldDataEquals(other);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With item null this is 527 * 31 = 16337 plus the unknown-field hash.
        return (((this.item == null ? 0 : this.item.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1, length-delimited (1*8+2). Tag 0 returns, and other tags go to
                // storeUnknownField.
                case 10:
                    if (this.item == null) {
                        this.item = new FloatMeasurement();
                    }
                    input.a(this.item);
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
        if (this.item != null) {
            output.a(1, this.item);
        }
        // Unknown and extension data are written after item.
        super.writeTo(output);
    }
}
