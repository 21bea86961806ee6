/*
 * Groups a mode number and four optional nested messages (DeviceInfo, TextRecord, NameRecord and
 * Profile) as protocol buffer fields 1 to 5. mergeFrom reads tags until it meets a 0 tag or an
 * unknown field it cannot store. It keeps the mode only when it is one of 0 to 5, and it creates
 * each nested message on first sight before merging into it. writeTo skips a zero mode and null
 * sections, computeSerializedSize counts the same fields, and equals and hashCode cover all five
 * fields plus the unknown field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ConfigRecord extends ExtendableMessageNano {
    public int mode;
    public DeviceInfo sectionOne;
    public TextRecord sectionTwo;
    public NameRecord sectionThree;
    public Profile sectionFour;

    /**
     * Every section starts null, which writeTo treats as absent, and cachedSize is -1 so no size
     * counts as computed yet.
     */
    public ConfigRecord() {
        this.mode = 0;
        this.sectionOne = null;
        this.sectionTwo = null;
        this.sectionThree = null;
        this.sectionFour = null;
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
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8).
                case 8:
                    int value = input.i();
                    // Only the known mode values are taken over
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.mode = value;
                            break;
                        // Any other number is dropped: mode keeps its previous value and the
                        // number is not stored as unknown data, so reading 7 after 3 leaves mode
                        // at 3.
                        default:
                            break;
                    }
                    break;
                // Tags 18, 26, 34 and 42 are fields 2 to 5, each length-delimited; a section
                // already set is reused and merged into, not replaced.
                case 18:
                    if (this.sectionOne == null) {
                        this.sectionOne = new DeviceInfo();
                    }
                    input.a(this.sectionOne);
                    break;
                case 26:
                    if (this.sectionTwo == null) {
                        this.sectionTwo = new TextRecord();
                    }
                    input.a(this.sectionTwo);
                    break;
                case 34:
                    if (this.sectionThree == null) {
                        this.sectionThree = new NameRecord();
                    }
                    input.a(this.sectionThree);
                    break;
                case 42:
                    if (this.sectionFour == null) {
                        this.sectionFour = new Profile();
                    }
                    input.a(this.sectionFour);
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
        } else if (obj instanceof ConfigRecord) {
            ConfigRecord configRecord = (ConfigRecord) obj;
            // Sections are compared null-safely, so two null sections match and a null one never
            // matches a non-null one.
            if (this.mode == configRecord.mode && (this.sectionOne == null ? configRecord.sectionOne == null : this.sectionOne.equals(configRecord.sectionOne)) && (this.sectionTwo == null ? configRecord.sectionTwo == null : this.sectionTwo.equals(configRecord.sectionTwo)) && (this.sectionThree == null ? configRecord.sectionThree == null : this.sectionThree.equals(configRecord.sectionThree)) && (this.sectionFour == null ? configRecord.sectionFour == null : this.sectionFour.equals(configRecord.sectionFour))) {
                result = unknownFieldDataEquals(configRecord);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes in mode first, then sections one to four; sectionFour's hash is computed up front
        // but added last, and a null section contributes 0.
        int hashCode = this.sectionFour != null ? this.sectionFour.hashCode() : 0;
        int result = ((this.sectionOne == null ? 0 : this.sectionOne.hashCode()) + ((this.mode + 527) * 31)) * 31;
        result = ((this.sectionTwo == null ? 0 : this.sectionTwo.hashCode()) + result) * 31;
        result = ((this.sectionThree == null ? 0 : this.sectionThree.hashCode()) + result) * 31;
        return ((result + hashCode) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A mode of 0 is the constructor default and is left off the wire, so a parsed copy still
        // reads 0.
        if (this.mode != 0) {
            output.a(1, this.mode);
        }
        if (this.sectionOne != null) {
            output.a(2, this.sectionOne);
        }
        if (this.sectionTwo != null) {
            output.a(3, this.sectionTwo);
        }
        if (this.sectionThree != null) {
            output.a(4, this.sectionThree);
        }
        if (this.sectionFour != null) {
            output.a(5, this.sectionFour);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Counts exactly the fields writeTo writes, under the same conditions, on top of the
        // unknown field data size.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.mode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(1, this.mode);
        }
        if (this.sectionOne != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.sectionOne);
        }
        if (this.sectionTwo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.sectionTwo);
        }
        if (this.sectionThree != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.sectionThree);
        }
        return this.sectionFour != null ? computeSerializedSize + CodedOutputByteBufferNano.b(5, this.sectionFour) : computeSerializedSize;
    }
}
