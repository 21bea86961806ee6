/*
 * Carries five string fields as protocol buffer fields 1 to 5, each length-delimited. mergeFrom
 * assigns each string from its tag (10, 18, 26, 34, 42), with later occurrences replacing earlier
 * ones. writeTo and computeSerializedSize skip empty strings in step with each other, and equals
 * and hashCode combine all five strings with the unknown field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class NameRecord extends ExtendableMessageNano {
    public String firstName;
    public String secondName;
    public String thirdName;
    public String fourthName;
    public String fifthName;

    /**
     * All fields start as empty strings, which writeTo treats as absent. writeTo and
     * computeSerializedSize call equals on each field, so none may be null when serialising;
     * equals and hashCode accept null.
     */
    public NameRecord() {
        this.firstName = "";
        this.secondName = "";
        this.thirdName = "";
        this.fourthName = "";
        this.fifthName = "";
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), and each later field adds
                // 8 to the tag.
                case 10:
                    this.firstName = input.e();
                    break;
                case 18:
                    this.secondName = input.e();
                    break;
                case 26:
                    this.thirdName = input.e();
                    break;
                case 34:
                    this.fourthName = input.e();
                    break;
                case 42:
                    this.fifthName = input.e();
                    break;
                // Unhandled tags are stored via storeUnknownField; when it refuses, parsing stops
                // and returns this with the fields read so far.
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
        } else if (obj instanceof NameRecord) {
            NameRecord nameRecord = (NameRecord) obj;
            // Each name is compared null-safely in field order, and unknown field data is compared
            // only when all five names match.
            if ((this.firstName == null ? nameRecord.firstName == null : this.firstName.equals(nameRecord.firstName)) && (this.secondName == null ? nameRecord.secondName == null : this.secondName.equals(nameRecord.secondName)) && (this.thirdName == null ? nameRecord.thirdName == null : this.thirdName.equals(nameRecord.thirdName)) && (this.fourthName == null ? nameRecord.fourthName == null : this.fourthName.equals(nameRecord.fourthName)) && (this.fifthName == null ? nameRecord.fifthName == null : this.fifthName.equals(nameRecord.fifthName))) {
                result = unknownFieldDataEquals(nameRecord);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Same chain as the other records, starting at 527 and multiplying by 31 after each term.
        // The two locals alternate as running totals, and i holds the fifth name's hash, or 0 when
        // it is null.
        int i = 0;
        int hashCode = ((this.firstName == null ? 0 : this.firstName.hashCode()) + 527) * 31;
        int combined = ((this.secondName == null ? 0 : this.secondName.hashCode()) + hashCode) * 31;
        hashCode = (combined + (this.thirdName == null ? 0 : this.thirdName.hashCode())) * 31;
        combined = (hashCode + (this.fourthName == null ? 0 : this.fourthName.hashCode())) * 31;
        if (this.fifthName != null) {
            i = this.fifthName.hashCode();
        }
        return ((combined + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // An empty string is the default and is not written, so a field set to "" and one never
        // set serialise the same way.
        if (!this.firstName.equals("")) {
            output.a(1, this.firstName);
        }
        if (!this.secondName.equals("")) {
            output.a(2, this.secondName);
        }
        if (!this.thirdName.equals("")) {
            output.a(3, this.thirdName);
        }
        if (!this.fourthName.equals("")) {
            output.a(4, this.fourthName);
        }
        if (!this.fifthName.equals("")) {
            output.a(5, this.fifthName);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the unknown field data size and adds a field only when it is non-empty, the
        // same test writeTo uses.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.firstName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.firstName);
        }
        if (!this.secondName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.secondName);
        }
        if (!this.thirdName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.thirdName);
        }
        if (!this.fourthName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.fourthName);
        }
        // The last field is folded into the return: its size is added only when fifthName is
        // non-empty, matching writeTo.
        return this.fifthName.equals("") ? computeSerializedSize : computeSerializedSize + CodedOutputByteBufferNano.b(5, this.fifthName);
    }
}
