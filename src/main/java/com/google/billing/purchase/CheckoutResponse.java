/*
 * Holds one nano-protobuf message made of repeated ints, strings, booleans and nested messages,
 * and converts it between wire bytes and these public fields. mergeFrom reads tags until the input
 * ends and lays each recognised field over the current values: arrays are appended to, metadata is
 * merged into, and unknown tags are skipped. writeTo emits the non-default fields in ascending
 * field-number order. computeSerializedSize must count exactly the bytes writeTo produces, because
 * the library uses that size for length prefixes when this message is nested. equals and hashCode
 * fold the same fields in the same order, so they stay consistent.
 */
package com.google.billing.purchase;

import com.google.messaging.pair.LabelValue;
import com.google.messaging.pair.Record;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CheckoutResponse extends MessageNano {
    /**
     * Field 1, accepted either as one value per tag 8 or packed under tag 10. Only the values
     * listed in mergeFrom's switches are kept; the rest are dropped while parsing, and writeTo
     * always emits the kept values in unpacked form.
     */
    public int[] types = WireFormatNano.EMPTY_INT_ARRAY;
    public String title = "";
    /**
     * Field 3; each tag 26 appends one ItemDetails2. Null slots are skipped by both writeTo and
     * computeSerializedSize.
     */
    public ItemDetails2[] entries = ItemDetails2.emptyArray();
    public String description = "";
    /**
     * Field 5; each tag 42 appends one Address2, using the same append pattern as entries.
     */
    public Address2[] options = Address2.emptyArray();
    public String code = "";
    /**
     * Field 7; each tag 58 appends one ContactDetails.
     */
    public ContactDetails[] rows = ContactDetails.emptyArray();
    /**
     * Field 9 (tag 74); the empty string is the default and is not written.
     */
    public String label = "";
    /**
     * Fields 11, 12 and 13 (tags 88, 96 and 104). Each is written only when true, so false and
     * absent read back the same.
     */
    public boolean active = false;
    public boolean verified = false;
    public boolean removable = false;
    /**
     * Field 14; each tag 114 appends one Record.
     */
    public Record[] sections = Record.getEmptyArray();
    /**
     * Field 15; each tag 122 appends one LabelValue.
     */
    public LabelValue[] flags = LabelValue.getEmptyArray();
    /**
     * Field 16; null means absent. Repeated occurrences on the wire merge into one instance
     * instead of replacing it.
     */
    public Address3 metadata = null;
    /**
     * Field 17 (tag 136); written only when true.
     */
    public boolean hidden = false;

    /**
     * A cachedSize of -1 tells MessageNano that no size has been computed yet, so
     * getSerializedSize will call computeSerializedSize.
     */
    public CheckoutResponse() { this.cachedSize = -1; }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input and is the normal exit.
                case 0:
                    return this;
                default:
                    // Unrecognised fields are skipped and not stored, so a later writeTo does not
                    // reproduce them. A false result stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                case 8:
                    // unpacked repeated types; unknown values are dropped
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    final int[] values = new int[arrayLength];
                    int index = 0;
                    int stored = 0;
                    while (index < arrayLength) {
                        if (index != 0) {
                            input.readTag();
                        }
                        final int value = input.i();
                        int nextStored = 0;
                        // Only 1, 2 and 4 through 13 are stored; any other value, including 0 and
                        // 3, is read and discarded. Dropped values leave unused slots at the end
                        // of values, and stored marks where the real data stops.
                        switch (value) {
                            default: {
                                nextStored = stored;
                                break;
                            }
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13: {
                                nextStored = stored + 1;
                                values[stored] = value;
                                break;
                            }
                        }
                        ++index;
                        stored = nextStored;
                    }
                    if (stored != 0) {
                        final int existing = (this.types == null) ? 0 : this.types.length;
                        // The scratch array is reused only when nothing was dropped and there is
                        // no earlier data to keep; otherwise the real entries are copied. Example:
                        // types is [2] and the run holds 1, 3, 5. Then stored is 2, values is [1,
                        // 5, 0], and merged becomes [2, 1, 5].
                        if (existing == 0 && stored == values.length) {
                            this.types = values;
                            continue;
                        }
                        final int[] merged = new int[existing + stored];
                        if (existing != 0) {
                            System.arraycopy(this.types, 0, merged, 0, existing);
                        }
                        System.arraycopy(values, 0, merged, existing, stored);
                        this.types = merged;
                        continue;
                    }
                    continue;
                case 10:
                    // packed repeated types: count the known values first, then rewind and copy them
                    final int limit = input.pushLimit(input.i());
                    final int startPosition = input.getPosition();
                    int validCount = 0;
                    // The first pass only counts accepted values, so the result can be sized
                    // exactly. It consumes every byte up to the limit.
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.i()) {
                            default: {
                                continue;
                            }
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13: {
                                ++validCount;
                                continue;
                            }
                        }
                    }
                    // If nothing was accepted, the bytes are already consumed and types stays
                    // unchanged. Otherwise the reader rewinds to the first value and reads again,
                    // copying only accepted values after the existing entries. Example: with types
                    // [5] and packed values 0, 7, 3, validCount is 1 and types becomes [5, 7].
                    if (validCount != 0) {
                        input.rewindToPosition(startPosition);
                        final int existingLength = (this.types == null) ? 0 : this.types.length;
                        final int[] packedValues = new int[existingLength + validCount];
                        if (existingLength != 0) {
                            System.arraycopy(this.types, 0, packedValues, 0, existingLength);
                        }
                        int position = existingLength;
                        while (input.getBytesUntilLimit() > 0) {
                            final int packedValue = input.i();
                            switch (packedValue) {
                                default: {
                                    continue;
                                }
                                case 1:
                                case 2:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13: {
                                    packedValues[position] = packedValue;
                                    ++position;
                                    continue;
                                }
                            }
                        }
                        this.types = packedValues;
                    }
                    input.popLimit(limit);
                    continue;
                case 18:
                    // String fields keep the last value seen; a later tag 18 replaces the title
                    // rather than appending to it.
                    this.title = input.readString();
                    continue;
                case 26:
                    // The count includes this tag, so the new array always grows by at least one.
                    final int entryCount = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int entriesLength;
                    if (this.entries == null) {
                        entriesLength = 0;
                    }
                    else {
                        entriesLength = this.entries.length;
                    }
                    final ItemDetails2[] entries = new ItemDetails2[entriesLength + entryCount];
                    if (entriesLength != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, entriesLength);
                    }
                    // Each element except the last is followed by a readTag that consumes the next
                    // element's tag. The last one is read without it, leaving the following tag
                    // for the outer loop. Example: two existing entries plus three consecutive tag
                    // 26 records give an array of five, with indices 2 to 4 newly filled.
                    for (int j = entriesLength; j < entries.length - 1; ++j) {
                        entries[j] = new ItemDetails2();
                        input.readMessage(entries[j]);
                        input.readTag();
                    }
                    entries[entries.length - 1] = new ItemDetails2();
                    input.readMessage(entries[entries.length - 1]);
                    this.entries = entries;
                    continue;
                case 34:
                    this.description = input.readString();
                    continue;
                case 42:
                    // Same append pattern as entries, applied to field 5.
                    final int optionCount = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int optionsLength;
                    if (this.options == null) {
                        optionsLength = 0;
                    }
                    else {
                        optionsLength = this.options.length;
                    }
                    final Address2[] options = new Address2[optionsLength + optionCount];
                    if (optionsLength != 0) {
                        System.arraycopy(this.options, 0, options, 0, optionsLength);
                    }
                    for (int k = optionsLength; k < options.length - 1; ++k) {
                        options[k] = new Address2();
                        input.readMessage(options[k]);
                        input.readTag();
                    }
                    options[options.length - 1] = new Address2();
                    input.readMessage(options[options.length - 1]);
                    this.options = options;
                    continue;
                case 50:
                    this.code = input.readString();
                    continue;
                case 58:
                    // Same append pattern, applied to field 7.
                    final int rowCount = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int rowsLength;
                    if (this.rows == null) {
                        rowsLength = 0;
                    }
                    else {
                        rowsLength = this.rows.length;
                    }
                    final ContactDetails[] rows = new ContactDetails[rowsLength + rowCount];
                    if (rowsLength != 0) {
                        System.arraycopy(this.rows, 0, rows, 0, rowsLength);
                    }
                    for (int l = rowsLength; l < rows.length - 1; ++l) {
                        rows[l] = new ContactDetails();
                        input.readMessage(rows[l]);
                        input.readTag();
                    }
                    rows[rows.length - 1] = new ContactDetails();
                    input.readMessage(rows[rows.length - 1]);
                    this.rows = rows;
                    continue;
                case 74:
                    this.label = input.readString();
                    continue;
                case 88:
                    // Boolean fields take the last value seen on the wire.
                    this.active = input.readBool();
                    continue;
                case 96:
                    this.verified = input.readBool();
                    continue;
                case 104:
                    this.removable = input.readBool();
                    continue;
                case 114:
                    // Same append pattern, applied to field 14.
                    final int sectionCount = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                    int sectionsLength;
                    if (this.sections == null) {
                        sectionsLength = 0;
                    }
                    else {
                        sectionsLength = this.sections.length;
                    }
                    final Record[] sections = new Record[sectionsLength + sectionCount];
                    if (sectionsLength != 0) {
                        System.arraycopy(this.sections, 0, sections, 0, sectionsLength);
                    }
                    for (int sectionIndex = sectionsLength; sectionIndex < sections.length - 1; ++sectionIndex) {
                        sections[sectionIndex] = new Record();
                        input.readMessage(sections[sectionIndex]);
                        input.readTag();
                    }
                    sections[sections.length - 1] = new Record();
                    input.readMessage(sections[sections.length - 1]);
                    this.sections = sections;
                    continue;
                case 122:
                    // Same append pattern, applied to field 15.
                    final int flagCount = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
                    int flagsLength;
                    if (this.flags == null) {
                        flagsLength = 0;
                    }
                    else {
                        flagsLength = this.flags.length;
                    }
                    final LabelValue[] flags = new LabelValue[flagsLength + flagCount];
                    if (flagsLength != 0) {
                        System.arraycopy(this.flags, 0, flags, 0, flagsLength);
                    }
                    for (int flagIndex = flagsLength; flagIndex < flags.length - 1; ++flagIndex) {
                        flags[flagIndex] = new LabelValue();
                        input.readMessage(flags[flagIndex]);
                        input.readTag();
                    }
                    flags[flags.length - 1] = new LabelValue();
                    input.readMessage(flags[flags.length - 1]);
                    this.flags = flags;
                    continue;
                case 130:
                    // metadata is created only when first needed. Once it exists, readMessage
                    // merges new bytes into it, so the fields from several tag 130 records
                    // combine.
                    if (this.metadata == null) {
                        this.metadata = new Address3();
                    }
                    input.readMessage(this.metadata);
                    continue;
                case 136:
                    this.hidden = input.readBool();
                    continue;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (o == this) {
            return equal;
        }
        if (!(o instanceof CheckoutResponse)) {
            equal = false;
            return equal;
        }
        final CheckoutResponse checkoutResponse = (CheckoutResponse) o;
        if (!InternalNano.equals(this.types, checkoutResponse.types)) {
            equal = false;
        }
        else {
            if (this.title == null) {
                if (checkoutResponse.title != null) {
                    return false;
                }
            }
            else if (!this.title.equals(checkoutResponse.title)) {
                return false;
            }
            if (!InternalNano.equals(this.entries, checkoutResponse.entries)) {
                equal = false;
            }
            else {
                if (this.description == null) {
                    if (checkoutResponse.description != null) {
                        return false;
                    }
                }
                else if (!this.description.equals(checkoutResponse.description)) {
                    return false;
                }
                if (!InternalNano.equals(this.options, checkoutResponse.options)) {
                    equal = false;
                }
                else {
                    if (this.code == null) {
                        if (checkoutResponse.code != null) {
                            return false;
                        }
                    }
                    else if (!this.code.equals(checkoutResponse.code)) {
                        return false;
                    }
                    if (!InternalNano.equals(this.rows, checkoutResponse.rows)) {
                        equal = false;
                    }
                    else {
                        if (this.label == null) {
                            if (checkoutResponse.label != null) {
                                return false;
                            }
                        }
                        else if (!this.label.equals(checkoutResponse.label)) {
                            return false;
                        }
                        // The three booleans are checked before the sections and flags arrays,
                        // matching the field order.
                        if (this.active != checkoutResponse.active) {
                            equal = false;
                        }
                        else if (this.verified != checkoutResponse.verified) {
                            equal = false;
                        }
                        else if (this.removable != checkoutResponse.removable) {
                            equal = false;
                        }
                        else if (!InternalNano.equals(this.sections, checkoutResponse.sections)) {
                            equal = false;
                        }
                        else if (!InternalNano.equals(this.flags, checkoutResponse.flags)) {
                            equal = false;
                        }
                        else {
                            if (this.metadata == null) {
                                if (checkoutResponse.metadata != null) {
                                    return false;
                                }
                            }
                            else if (!this.metadata.equals(checkoutResponse.metadata)) {
                                return false;
                            }
                            if (this.hidden != checkoutResponse.hidden) {
                                equal = false;
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        final int afterTypes = 31 * (527 + InternalNano.hashCode(this.types));
        int titleHash;
        if (this.title == null) {
            titleHash = 0;
        }
        else {
            titleHash = this.title.hashCode();
        }
        final int afterEntries = 31 * (31 * (afterTypes + titleHash) + InternalNano.hashCode(this.entries));
        int descriptionHash;
        if (this.description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = this.description.hashCode();
        }
        final int afterOptions = 31 * (31 * (afterEntries + descriptionHash) + InternalNano.hashCode(this.options));
        int codeHash;
        if (this.code == null) {
            codeHash = 0;
        }
        else {
            codeHash = this.code.hashCode();
        }
        final int afterRows = 31 * (31 * (afterOptions + codeHash) + InternalNano.hashCode(this.rows));
        int labelHash;
        if (this.label == null) {
            labelHash = 0;
        }
        else {
            labelHash = this.label.hashCode();
        }
        final int afterLabel = 31 * (afterRows + labelHash);
        int activeHash;
        if (this.active) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            activeHash = 1231;
        }
        else {
            activeHash = 1237;
        }
        final int afterActive = 31 * (afterLabel + activeHash);
        int verifiedHash;
        if (this.verified) {
            verifiedHash = 1231;
        }
        else {
            verifiedHash = 1237;
        }
        final int afterVerified = 31 * (afterActive + verifiedHash);
        int removableHash;
        if (this.removable) {
            removableHash = 1231;
        }
        else {
            removableHash = 1237;
        }
        // sections and flags are folded in one expression: sections is multiplied into the chain,
        // then flags is added.
        final int afterFlags = 31 * (31 * (afterVerified + removableHash) + InternalNano.hashCode(this.sections)) + InternalNano.hashCode(this.flags);
        int metadataHash;
        if (this.metadata == null) {
            metadataHash = 0;
        }
        else {
            metadataHash = this.metadata.hashCode();
        }
        // metadata and then hidden close the chain, keeping the field order used by equals.
        final int afterMetadata = 31 * (31 * afterFlags + metadataHash);
        int hiddenHash;
        if (this.hidden) {
            hiddenHash = 1231;
        }
        else {
            hiddenHash = 1237;
        }
        return afterMetadata + hiddenHash;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.types != null && this.types.length > 0) {
            for (int i = 0; i < this.types.length; ++i) {
                // Each type value gets its own field 1 tag, the unpacked form; mergeFrom accepts
                // both the unpacked and the packed form.
                output.writeInt32(1, this.types[i]);
            }
        }
        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int j = 0; j < this.entries.length; ++j) {
                final ItemDetails2 itemDetails2 = this.entries[j];
                // Null array slots are skipped here and in computeSerializedSize alike, which
                // keeps the two in step.
                if (itemDetails2 != null) {
                    output.writeMessage(3, itemDetails2);
                }
            }
        }
        if (!this.description.equals("")) {
            output.writeString(4, this.description);
        }
        if (this.options != null && this.options.length > 0) {
            for (int k = 0; k < this.options.length; ++k) {
                final Address2 address2 = this.options[k];
                if (address2 != null) {
                    output.writeMessage(5, address2);
                }
            }
        }
        if (!this.code.equals("")) {
            output.writeString(6, this.code);
        }
        if (this.rows != null && this.rows.length > 0) {
            for (int l = 0; l < this.rows.length; ++l) {
                final ContactDetails contactDetails = this.rows[l];
                if (contactDetails != null) {
                    output.writeMessage(7, contactDetails);
                }
            }
        }
        if (!this.label.equals("")) {
            output.writeString(9, this.label);
        }
        if (this.active) {
            output.writeBool(11, this.active);
        }
        if (this.verified) {
            output.writeBool(12, this.verified);
        }
        if (this.removable) {
            output.writeBool(13, this.removable);
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int sectionIndex = 0; sectionIndex < this.sections.length; ++sectionIndex) {
                final Record record = this.sections[sectionIndex];
                if (record != null) {
                    output.writeMessage(14, record);
                }
            }
        }
        if (this.flags != null && this.flags.length > 0) {
            for (int flagIndex = 0; flagIndex < this.flags.length; ++flagIndex) {
                final LabelValue labelValue = this.flags[flagIndex];
                if (labelValue != null) {
                    output.writeMessage(15, labelValue);
                }
            }
        }
        if (this.metadata != null) {
            output.writeMessage(16, this.metadata);
        }
        if (this.hidden) {
            output.writeBool(17, this.hidden);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.types != null && this.types.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.types.length; ++i) {
                // The per-value sum comes from CodedOutputByteBufferNano.b. Each value is then
                // charged one more byte for its field 1 tag, 8, which fits in one byte. Example:
                // if b gives 1 for each of three values, the field costs 6.
                dataSize += CodedOutputByteBufferNano.b(this.types[i]);
            }
            size = size + dataSize + this.types.length * 1;
        }
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int j = 0; j < this.entries.length; ++j) {
                final ItemDetails2 itemDetails2 = this.entries[j];
                if (itemDetails2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, itemDetails2);
                }
            }
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (this.options != null && this.options.length > 0) {
            for (int k = 0; k < this.options.length; ++k) {
                final Address2 address2 = this.options[k];
                if (address2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, address2);
                }
            }
        }
        if (!this.code.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.code);
        }
        if (this.rows != null && this.rows.length > 0) {
            for (int l = 0; l < this.rows.length; ++l) {
                final ContactDetails contactDetails = this.rows[l];
                if (contactDetails != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, contactDetails);
                }
            }
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.label);
        }
        if (this.active) {
            // A true boolean costs its tag plus one byte for the value.
            size += CodedOutputByteBufferNano.computeTagSize(11) + 1;
        }
        if (this.verified) {
            size += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        if (this.removable) {
            size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int sectionIndex = 0; sectionIndex < this.sections.length; ++sectionIndex) {
                final Record record = this.sections[sectionIndex];
                if (record != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(14, record);
                }
            }
        }
        if (this.flags != null && this.flags.length > 0) {
            for (int flagIndex = 0; flagIndex < this.flags.length; ++flagIndex) {
                final LabelValue labelValue = this.flags[flagIndex];
                if (labelValue != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(15, labelValue);
                }
            }
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.metadata);
        }
        if (this.hidden) {
            // Field 17's tag, 136, no longer fits in one byte, so computeTagSize counts it rather
            // than a fixed constant.
            size += (CodedOutputByteBufferNano.computeTagSize(17) + 1);
        }
        return size;
    }
}
