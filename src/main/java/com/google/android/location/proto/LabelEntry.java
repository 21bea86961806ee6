/*
 * Holds a protobuf nano message with an optional string label and two optional integers, count and
 * level, each null when absent. writeTo and computeSerializedSize visit the same non-null fields
 * under field numbers 1 to 3, so the computed size matches the bytes written. mergeFrom reads the
 * fields back by tag, and equals and hashCode use the same three fields plus any unknown data kept
 * by the base class.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class LabelEntry extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Only non-null values among these three fields are written, sized, hashed and compared by
     * value; null means the field is absent.
     */
    public String label;
    public Integer count;
    public Integer level;

    public LabelEntry() {
        this.label = null;
        this.count = null;
        this.level = null;
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelEntry)) {
            return false;
        }
        LabelEntry labelentry = (LabelEntry) obj;
        // Each check treats two nulls as equal and a null against a value as different; unknown
        // field data is compared only after all three fields match.
        if (label == null ? labelentry.label != null : !label.equals(labelentry.label)) {
            return false;
        }
        if (count == null ? labelentry.count != null : !count.equals(labelentry.count)) {
            return false;
        }
        if (level == null ? labelentry.level != null : !level.equals(labelentry.level)) {
            return false;
        } else {
            return unknownFieldDataEquals(labelentry);
        }
    }

    @Override
    public int hashCode() {
        // Starts from 527 (17 × 31) and folds in each field with factor 31, null counting as 0;
        // with all fields null, i is 31³ × 527 = 15699857 before the unknown-data hash is added.
        int i = 31
                * (31 * (31 * (527 + (label == null ? 0 : label.hashCode())) + (count == null ? 0 : count.hashCode())) + (level == null ? 0
                        : level.hashCode()));
        return i + unknownFieldDataHashCode();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) {
        if (label != null) {
            output.writeString(1, label);
        }
        if (count != null) {
            output.a(2, count.intValue());
        }
        if (level != null) {
            output.a(3, level.intValue());
        }
        super.writeTo(output);
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        // Case values are protobuf tags (field number × 8 plus wire type): 10 is field 1
        // length-delimited, and 16 and 24 are fields 2 and 3 as varints. A tag of 0 ends the loop,
        // and so does a false result from storeUnknownField.
        while (true) {
            int i = input.a();
            switch (i) {

                default:
                    if (!this.storeUnknownField(input, i)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    this.label = input.readString();
                    break;

                case 16:
                    // A repeated occurrence replaces the earlier value, so the last one on the
                    // wire wins.
                    count = Integer.valueOf(input.i());
                    break;

                case 24:
                    level = Integer.valueOf(input.i());
                    break;

                }
        }
    }

    @Override
    protected int computeSerializedSize() {
        // Must test the same fields under the same numbers as writeTo, or the size would disagree
        // with the bytes written.
        int i = super.computeSerializedSize();
        if (label != null) {
            i += CodedOutputByteBufferNano.computeStringSize(1, label);
        }
        if (count != null) {
            i += CodedOutputByteBufferNano.f(2, count.intValue());
        }
        if (level != null) {
            i += CodedOutputByteBufferNano.f(3, level.intValue());
        }
        return i;
    }
}
