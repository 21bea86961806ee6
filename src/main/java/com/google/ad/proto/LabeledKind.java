/*
 * Protobuf nano message pairing an optional string label (field 1) with an optional kind code
 * (field 2) that parsing accepts only from 0 to 9. mergeFrom fills the fields from a tagged
 * stream, writeTo emits the non-null ones in field order and then the base class's unknown data,
 * and computeSerializedSize must count exactly what writeTo emits.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LabeledKind extends ExtendableMessageNano {
    /**
     * Null means absent; tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
     * string.
     */
    public String labelName = null;
    public Integer kindCode = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.labelName = input.readString();
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); a value outside 0 to 9, such as 12,
                // is read but dropped, so kindCode keeps its earlier value.
                case 16:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.kindCode = Integer.valueOf(value);
                            break;
                    }
                    break;
                default:
                    // A false result from the base class ends parsing and returns the fields read
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LabeledKind() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabeledKind)) {
            return false;
        }
        LabeledKind other = (LabeledKind) o;
        if ((this.labelName != null ? this.labelName.equals(other.labelName) : other.labelName == null) && (this.kindCode != null ? this.kindCode.equals(other.kindCode) : other.kindCode == null)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 (17 × 31) and multiplies by 31 before each next term; a null label,
        // kindCode 3 and unknown-data hash 0 give ((0 + 527) × 31 + 3) × 31 = 506540.
        return (((((this.labelName == null ? 0 : this.labelName.hashCode()) + 527) * 31) + (this.kindCode == null ? 0 : this.kindCode.intValue())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.labelName != null) {
            output.writeString(1, this.labelName);
        }
        if (this.kindCode != null) {
            output.a(2, this.kindCode.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.labelName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.labelName);
        }
        if (this.kindCode != null) {
            return size + CodedOutputByteBufferNano.f(2, this.kindCode.intValue());
        }
        return size;
    }
}
