/*
 * Holds four optional integers as fields 1 to 4 of a protobuf-nano message, with no range check on
 * any of them. mergeFrom overwrites a field each time its varint tag appears. writeTo emits only
 * non-null fields in field order, and computeSerializedSize counts exactly those same fields, so
 * the two must stay in step when a field is added or removed.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class QuadIntRecord extends ExtendableMessageNano {
    /**
     * Each field is null until set. Null is both the default and how absence is represented,
     * because writeTo does not write null fields.
     */
    public Integer firstValue = null;
    public Integer secondValue = null;
    public Integer thirdValue = null;
    public Integer fourthValue = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (field * 8). Tag 0, or
            // a false result from storeUnknownField, ends the loop.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // The int result is autoboxed into the Integer field. A later repeat of the
                    // same tag replaces the earlier value, so the last one wins.
                    this.firstValue = input.i();
                    continue;
                case 16:
                    this.secondValue = input.i();
                    continue;
                case 24:
                    this.thirdValue = input.i();
                    continue;
                case 32:
                    this.fourthValue = input.i();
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

    public QuadIntRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        // Identity skips the field checks. Otherwise fields are compared in order 1 to 4, then the
        // unknown field data.
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuadIntRecord)) {
            return false;
        }
        QuadIntRecord other = (QuadIntRecord) o;
        if (this.firstValue == null) {
            if (other.firstValue != null) {
                return false;
            }
        } else if (!this.firstValue.equals(other.firstValue)) {
            return false;
        }
        if (this.secondValue == null) {
            if (other.secondValue != null) {
                return false;
            }
        } else if (!this.secondValue.equals(other.secondValue)) {
            return false;
        }
        if (this.thirdValue == null) {
            if (other.thirdValue != null) {
                return false;
            }
        } else if (!this.thirdValue.equals(other.thirdValue)) {
            return false;
        }
        if (this.fourthValue == null) {
            if (other.fourthValue != null) {
                return false;
            }
        } else if (!this.fourthValue.equals(other.fourthValue)) {
            return false;
        }
        if (!unknownFieldDataEquals(other)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = this.firstValue == null ? 0 : this.firstValue.hashCode();
        int i3 = (hashCode + 527) * 31;
        if (this.secondValue == null) {
            i = 0;
        } else {
            i = this.secondValue.hashCode();
        }
        i = (i + i3) * 31;
        if (this.thirdValue == null) {
            hashCode = 0;
        } else {
            hashCode = this.thirdValue.hashCode();
        }
        hashCode = (i + hashCode) * 31;
        if (this.fourthValue != null) {
            i2 = this.fourthValue.hashCode();
        }
        // fourthValue's hash is added last, before the final multiply. With all four fields null,
        // the known-field part is 527 * 31^4 = 486695567, to which unknownFieldDataHashCode() is
        // added.
        return ((i2 + hashCode) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstValue != null) {
            output.a(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            output.a(2, this.secondValue.intValue());
        }
        if (this.thirdValue != null) {
            output.a(3, this.thirdValue.intValue());
        }
        if (this.fourthValue != null) {
            output.a(4, this.fourthValue.intValue());
        }
        // Unknown fields kept by storeUnknownField are written by the superclass after field 4.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutputByteBufferNano.f(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            size += CodedOutputByteBufferNano.f(2, this.secondValue.intValue());
        }
        if (this.thirdValue != null) {
            size += CodedOutputByteBufferNano.f(3, this.thirdValue.intValue());
        }
        if (this.fourthValue != null) {
            // An early return for the last field gives the same total as adding and falling
            // through.
            return size + CodedOutputByteBufferNano.f(4, this.fourthValue.intValue());
        }
        return size;
    }
}
