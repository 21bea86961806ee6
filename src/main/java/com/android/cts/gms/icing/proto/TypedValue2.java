/*
 * Holds a name, rank, two flags, a double score and a text string as a protobuf nano message, with
 * a shared empty array used by repeated fields such as DocumentSections.items. mergeFrom maps tags
 * to fields 1 to 6, reading the score from 64-bit fixed data. writeTo skips default values, and
 * computeSerializedSize counts the fields under the same tests. equals compares the score by its
 * bit pattern rather than by ==.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedValue2 extends ExtendableMessageNano {
    /**
     * volatile backs the check outside the lock in emptyArray.
     */
    private static volatile TypedValue2[] cachedArray;
    public String name = "";
    public int rank = 0;
    public boolean active = false;
    public boolean indexed = false;
    public double score = 0.0d;
    public String text = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.e();
                    break;
                // Tag 16 is field 2 and tag 24 is field 3, both varints.
                case 16:
                    this.rank = input.i();
                    break;
                case 24:
                    this.active = input.d();
                    break;
                // Tag 33 is field 4 with the 64-bit wire type, and the raw bits are turned back
                // into a double.
                case 33:
                    this.score = Double.longBitsToDouble(input.l());
                    break;
                case 42:
                    this.text = input.e();
                    break;
                // Tag 48 is field 6: indexed is declared before score but uses the highest field
                // number.
                case 48:
                    this.indexed = input.d();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Builds the zero-length array at most once, using a second null check inside the lock, and
     * returns that same instance every time.
     */
    public static TypedValue2[] emptyArray() {
        if (cachedArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new TypedValue2[0];
                }
            }
        }
        return cachedArray;
    }

    public TypedValue2() {
        this.unknownFieldData = null;
        // cachedSize starts at -1, so the size is computed on first request.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 other = (TypedValue2) o;
        // Comparing doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0, which
        // == would not do.
        return (this.name == null ? other.name == null : this.name.equals(other.name)) && this.rank == other.rank && this.active == other.active && this.indexed == other.indexed && Double.doubleToLongBits(this.score) == Double.doubleToLongBits(other.score) && (this.text == null ? other.text == null : this.text.equals(other.text)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        // Booleans contribute 1231 or 1237, and the score folds its upper and lower 32 bits
        // together with XOR, as Double.hashCode does.
        int hashCode = ((((((((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + this.rank) * 31) + (this.active ? 1231 : 1237)) * 31) + (this.indexed ? 1231 : 1237)) * 31) + ((int) (Double.doubleToLongBits(this.score) ^ (Double.doubleToLongBits(this.score) >>> 32)))) * 31;
        if (this.text == null) {
            i = 0;
        } else {
            i = this.text.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.rank != 0) {
            output.a(2, this.rank);
        }
        if (this.active) {
            output.writeBool(3, this.active);
        }
        // The test is on bits, so -0.0 is written while 0.0 is not.
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(4, this.score);
        }
        if (!this.text.equals("")) {
            output.writeString(5, this.text);
        }
        if (this.indexed) {
            output.writeBool(6, this.indexed);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.rank != 0) {
            size += CodedOutputByteBufferNano.f(2, this.rank);
        }
        if (this.active) {
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(0.0d)) {
            // The added 8 counts the fixed 64-bit payload of the double, and the bit test matches
            // writeTo.
            size += CodedOutputByteBufferNano.c(4) + 8;
        }
        if (!this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.text);
        }
        if (this.indexed) {
            // The added 1 counts the one byte of the encoded boolean, and the test matches
            // writeTo.
            return size + CodedOutputByteBufferNano.c(6) + 1;
        }
        return size;
    }
}
