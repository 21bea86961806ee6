/*
 * Carries six string fields as protocol buffer fields 1 to 6, each length-delimited, with tags 10
 * to 50 in steps of 8. mergeFrom assigns each string on its tag and lets later occurrences replace
 * earlier ones, stopping at a 0 tag or at an unknown field storeUnknownField refuses. writeTo
 * omits empty strings, and computeSerializedSize counts exactly the strings writeTo writes. equals
 * and hashCode combine all six strings with the unknown field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextRecord extends ExtendableMessageNano {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;

    /**
     * Empty strings are the defaults and mean absent on the wire. The fields must be non-null
     * before writeTo or computeSerializedSize, which call equals on them.
     */
    public TextRecord() {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
        this.fourthText = "";
        this.fifthText = "";
        this.sixthText = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.firstText = input.e();
                    break;
                case 18:
                    this.secondText = input.e();
                    break;
                case 26:
                    this.thirdText = input.e();
                    break;
                case 34:
                    this.fourthText = input.e();
                    break;
                case 42:
                    this.fifthText = input.e();
                    break;
                // Tag 50 is field 6 (6 << 3 | 2 = 50), the highest field this record handles.
                case 50:
                    this.sixthText = input.e();
                    break;
                // Unhandled tags go to storeUnknownField; a false result ends parsing and returns
                // this with the fields read so far.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (obj instanceof TextRecord) {
            TextRecord textRecord = (TextRecord) obj;
            // Each pair of strings is compared null-safely in field order, and the first mismatch
            // ends the check before unknown field data is compared.
            if ((this.firstText == null ? textRecord.firstText == null : this.firstText.equals(textRecord.firstText)) && (this.secondText == null ? textRecord.secondText == null : this.secondText.equals(textRecord.secondText)) && (this.thirdText == null ? textRecord.thirdText == null : this.thirdText.equals(textRecord.thirdText)) && (this.fourthText == null ? textRecord.fourthText == null : this.fourthText.equals(textRecord.fourthText)) && (this.fifthText == null ? textRecord.fifthText == null : this.fifthText.equals(textRecord.fifthText)) && (this.sixthText == null ? textRecord.sixthText == null : this.sixthText.equals(textRecord.sixthText))) {
                result = unknownFieldDataEquals(textRecord);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 and multiplies by 31 after each string. The two locals trade places as
        // running totals, and i carries sixthText's hash, or 0 for null.
        int i = 0;
        int hashCode = ((this.firstText == null ? 0 : this.firstText.hashCode()) + 527) * 31;
        int combined = ((this.secondText == null ? 0 : this.secondText.hashCode()) + hashCode) * 31;
        hashCode = (combined + (this.thirdText == null ? 0 : this.thirdText.hashCode())) * 31;
        combined = (hashCode + (this.fourthText == null ? 0 : this.fourthText.hashCode())) * 31;
        hashCode = (combined + (this.fifthText == null ? 0 : this.fifthText.hashCode())) * 31;
        if (this.sixthText != null) {
            i = this.sixthText.hashCode();
        }
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields go out in number order 1 to 6, then the unknown fields through super.writeTo.
        if (!this.firstText.equals("")) {
            output.a(1, this.firstText);
        }
        if (!this.secondText.equals("")) {
            output.a(2, this.secondText);
        }
        if (!this.thirdText.equals("")) {
            output.a(3, this.thirdText);
        }
        if (!this.fourthText.equals("")) {
            output.a(4, this.fourthText);
        }
        if (!this.fifthText.equals("")) {
            output.a(5, this.fifthText);
        }
        if (!this.sixthText.equals("")) {
            output.a(6, this.sixthText);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts with the unknown field data size and adds each non-empty string's field size, the
        // same test writeTo applies.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.firstText.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.firstText);
        }
        if (!this.secondText.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.secondText);
        }
        if (!this.thirdText.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.thirdText);
        }
        if (!this.fourthText.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.fourthText);
        }
        if (!this.fifthText.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.fifthText);
        }
        // sixthText's size is added only when it is non-empty, so the total stays equal to the
        // bytes writeTo emits.
        return this.sixthText.equals("") ? computeSerializedSize : computeSerializedSize + CodedOutputByteBufferNano.b(6, this.sixthText);
    }
}
