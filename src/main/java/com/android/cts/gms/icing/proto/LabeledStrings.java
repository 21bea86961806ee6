/*
 * Holds four string fields as a protobuf nano message and provides a shared empty array for
 * repeated fields of this type. mergeFrom maps tags 10, 18, 26 and 34 to fields 1 to 4, and keeps
 * any other tag as unknown data. writeTo leaves out empty strings, and computeSerializedSize
 * counts the same fields under the same tests. equals and hashCode treat null strings as matching
 * only null.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledStrings extends ExtendableMessageNano {
    /**
     * volatile so that a thread which sees the array non-null also sees it fully built, which the
     * check outside the lock relies on.
     */
    private static volatile LabeledStrings[] cachedArray;
    public String prefix = "";
    public String middle = "";
    public String suffix = "";
    public String label = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each case is a length-delimited field: 10, 18, 26 and 34 are fields 1 to 4, the
                // numbers writeTo uses.
                case 10:
                    this.prefix = input.e();
                    break;
                case 18:
                    this.middle = input.e();
                    break;
                case 26:
                    this.suffix = input.e();
                    break;
                case 34:
                    this.label = input.e();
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
     * Returns one zero-length array shared by every caller; being empty, it has no slots that a
     * caller could change.
     */
    public static LabeledStrings[] emptyArray() {
        if (cachedArray == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedArray == null) {
                    cachedArray = new LabeledStrings[0];
                }
            }
        }
        return cachedArray;
    }

    public LabeledStrings() {
        this.unknownFieldData = null;
        // cachedSize starts at -1, so the first size request computes it.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabeledStrings)) {
            return false;
        }
        LabeledStrings other = (LabeledStrings) o;
        return (this.prefix == null ? other.prefix == null : this.prefix.equals(other.prefix)) && (this.middle == null ? other.middle == null : this.middle.equals(other.middle)) && (this.suffix == null ? other.suffix == null : this.suffix.equals(other.suffix)) && (this.label == null ? other.label == null : this.label.equals(other.label)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        int i3 = 0;
        // Starts at 527 and adds each string's hash with a factor of 31, using 0 for null, in the
        // order prefix, middle, suffix, label.
        int hashCode = ((((this.prefix == null ? 0 : this.prefix.hashCode()) + 527) * 31) + (this.middle == null ? 0 : this.middle.hashCode())) * 31;
        if (this.suffix == null) {
            i = 0;
        } else {
            i = this.suffix.hashCode();
        }
        int i4 = (hashCode + i) * 31;
        if (this.label != null) {
            i3 = this.label.hashCode();
        }
        return ((i4 + i3) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Empty strings are not written, so an empty field and an absent one parse back alike; the
        // fields must not be null here, since equals is called on them.
        if (!this.prefix.equals("")) {
            output.writeString(1, this.prefix);
        }
        if (!this.middle.equals("")) {
            output.writeString(2, this.middle);
        }
        if (!this.suffix.equals("")) {
            output.writeString(3, this.suffix);
        }
        if (!this.label.equals("")) {
            output.writeString(4, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.prefix.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.prefix);
        }
        if (!this.middle.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.middle);
        }
        if (!this.suffix.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.suffix);
        }
        if (!this.label.equals("")) {
            // Same test as in writeTo, which keeps the computed size equal to the bytes written.
            return size + CodedOutputByteBufferNano.computeStringSize(4, this.label);
        }
        return size;
    }
}
