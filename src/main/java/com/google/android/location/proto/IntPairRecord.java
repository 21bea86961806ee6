/*
 * Holds two optional integers as a protobuf-nano message and converts it to and from the wire
 * format. mergeFrom fills the fields from tags 8 and 16. writeTo emits field numbers 1 and 2 only
 * when they are set, and computeSerializedSize counts the same fields under the same null checks,
 * so the two must be changed together. equals and hashCode cover both fields plus any retained
 * unknown field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IntPairRecord extends ExtendableMessageNano {
    /**
     * Null means the field is absent: writeTo and computeSerializedSize both skip a null field,
     * and equals treats null as equal only to null.
     */
    public Integer firstInt = null;
    public Integer secondInt = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Case values are protobuf tags, field number times 8 plus wire type, so 8 is field 1
            // and 16 is field 2, both varint. A repeated tag overwrites the earlier value.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.firstInt = Integer.valueOf(input.i());
                    continue;
                case 16:
                    this.secondInt = Integer.valueOf(input.i());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public IntPairRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntPairRecord)) {
            return false;
        }
        IntPairRecord other = (IntPairRecord) o;
        if (this.firstInt == null) {
            if (other.firstInt != null) {
                return false;
            }
        } else if (!this.firstInt.equals(other.firstInt)) {
            return false;
        }
        if (this.secondInt == null) {
            if (other.secondInt != null) {
                return false;
            }
        } else if (!this.secondInt.equals(other.secondInt)) {
            return false;
        }
        if (!unknownFieldDataEquals(other)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        int hashCode = this.firstInt == null ? 0 : this.firstInt.hashCode();
        // The hash starts from 527 (17 * 31) and multiplies by 31 after each field. With firstInt
        // 2 and secondInt null, this gives (2 + 527) * 31 = 16399, then 16399 * 31 = 508369, plus
        // whatever unknownFieldDataHashCode() returns.
        int i3 = (hashCode + 527) * 31;
        if (this.secondInt != null) {
            i2 = this.secondInt.hashCode();
        }
        return ((i2 + i3) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstInt != null) {
            output.a(1, this.firstInt.intValue());
        }
        if (this.secondInt != null) {
            output.a(2, this.secondInt.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstInt != null) {
            size += CodedOutputByteBufferNano.f(1, this.firstInt.intValue());
        }
        if (this.secondInt != null) {
            return size + CodedOutputByteBufferNano.f(2, this.secondInt.intValue());
        }
        return size;
    }
}
