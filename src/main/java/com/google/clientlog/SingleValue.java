/*
 * Holds one optional string as field 1 of a protobuf nano message. mergeFrom sets it from tag 10,
 * and writeTo and computeSerializedSize emit it only when non-null. Unrecognized fields round-trip
 * through the superclass's unknown data. equals and hashCode cover the string and that unknown
 * data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SingleValue extends ExtendableMessageNano {
    public String value;

    public SingleValue() {
        this.value = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SingleValue) {
            SingleValue singleValue = (SingleValue) obj;
            if (this.value == null ? singleValue.value == null : this.value.equals(singleValue.value)) {
                equal = unknownFieldDataEquals(singleValue);
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // With value null this is 527 * 31 = 16337, plus the unknown field hash. A non-null value
        // adds its String hash before the multiply.
        return ((527 + (this.value == null ? 0 : this.value.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano nanoReader) {
        while (true) {
            int tag = nanoReader.a();
            switch (tag) {
                case 0:
                    break;
                // 10 is field 1 with wire type 2. A repeated occurrence overwrites the earlier
                // value.
                case 10:
                    this.value = nanoReader.e();
                    continue;
                default:
                    // A false result ends parsing through the break and the return below.
                    if (!storeUnknownField(nanoReader, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nanoWriter) {
        if (this.value != null) {
            nanoWriter.a(1, this.value);
        }
        super.writeTo(nanoWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.value != null ? computeSerializedSize + CodedOutputByteBufferNano.b(1, this.value) : computeSerializedSize;
    }
}
