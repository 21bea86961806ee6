/*
 * Holds two optional strings (fields 1 and 2) and an optional integer type (field 3) in the
 * protobuf nano message format. mergeFrom keeps a type only when it is 1 to 4. writeTo and
 * computeSerializedSize emit only non-null fields, in field-number order. equals and hashCode
 * compare every field plus unknown-field data, treating two nulls as equal.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledResult extends ExtendableMessageNano {
    public String name = null;

    public String title = null;

    /**
     * Null means absent. Values that mergeFrom reads are limited to 1 to 4, but code that assigns
     * the field directly can store any Integer.
     */
    public Integer type = null;

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A later occurrence overwrites the earlier
                // string rather than joining them.
                case 10: {
                    this.name = input.readString();
                    break;
                }
                case 18: {
                    this.title = input.readString();
                    break;
                }
                // Tag 24 is field 3 with wire type 0 (24 >> 3 = 3).
                case 24: {
                    // Values outside 1..4 are ignored.
                    final int k = input.i();
                    // An out-of-range value is dropped, so type keeps whatever it held before.
                    // Example: reading 7 after 2 leaves type at 2. The value is also not passed to
                    // storeUnknownField, so it is not written back out.
                    switch (k) {
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.type = k;
                            break;
                        }
                    }
                    break;
                }
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public LabeledResult() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * @param o
     *        object to compare to
     *
     * @return true if equal
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabeledResult)) {
            return false;
        }
        final LabeledResult labeledResult = (LabeledResult)o;
        mismatch: {
            if (this.name == null) {
                if (labeledResult.name != null) {
                    break mismatch;
                }
            }
            else if (!this.name.equals(labeledResult.name)) {
                break mismatch;
            }
            if (this.title == null) {
                if (labeledResult.title != null) {
                    break mismatch;
                }
            }
            else if (!this.title.equals(labeledResult.title)) {
                break mismatch;
            }
            // Last known field. Both return paths reach the unknown-field check only when type
            // matches, including when both are null.
            if (this.type == null) {
                if (labeledResult.type == null) {
                    return this.unknownFieldDataEquals(labeledResult) ? b : false;
                }
            }
            else if (this.type.equals(labeledResult.type)) {
                return this.unknownFieldDataEquals(labeledResult) ? b : false;
            }
        }
        b = false;
        return b;
    }

    /**
     * @return
     *    the computed hash code
     */
    @Override
    public final int hashCode() {
        final int n = 0;
        int hashCode;
        if (this.name == null) {
            hashCode = n;
        }
        else {
            hashCode = this.name.hashCode();
        }
        int hashCode2;
        if (this.title == null) {
            hashCode2 = n;
        }
        else {
            hashCode2 = this.title.hashCode();
        }
        int intValue;
        if (this.type == null) {
            intValue = n;
        }
        else {
            intValue = this.type.intValue();
        }
        // Folds name, title and type with multiplier 31 from a seed of 17. type contributes
        // intValue, the same as Integer.hashCode. With every field null the result is 527 * 31 *
        // 31 * 31 = 15699857 plus the unknown-field hash.
        return (intValue + (hashCode2 + (hashCode + 527) * 31) * 31) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        if (this.type != null) {
            // Writes field 3 under the same number that the tag-24 case reads. f below sizes it at
            // that number, so the pair must change together.
            output.a(3, this.type);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, matching the
        // super.writeTo call.
        int i = super.computeSerializedSize();
        if (this.name != null) {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.title != null) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.type != null) {
            i += CodedOutputByteBufferNano.f(3, this.type);
        }
        return i;
    }
}
