/*
 * Holds one document record as a protobuf-nano message and converts it to and from the protobuf
 * wire format. mergeFrom reads tags until end of input and sets, appends to or merges into the
 * public fields; writeTo emits fields in field-number order, and computeSerializedSize must count
 * exactly the bytes writeTo emits. equals and hashCode walk the same fields in the same order, so
 * records that compare equal also hash alike. During parsing this class creates the nested
 * SearchSpec, IcingScore and IcingDocumentInfo messages and hands each to the library to fill.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano document record. Field numbers are not in declaration order: configState is field 8,
 * version is field 9. Field 3 is neither read nor written, so on input it goes to the
 * unknown-field path. Defaults are never written; for example trimmable is written only when false,
 * and options only when not 1.
 */
public final class DocumentEntry2 extends MessageNano {

    public int configState = 0;

    /**
     * Field 1, a length-delimited string.
     */
    public String name = "";

    public String version = "";

    /**
     * Field 2.
     */
    public String packageName = "";

    /**
     * Field 4.
     */
    public String uri = "";

    /**
     * Field 5, an int32 varint; a negative id takes ten bytes on the wire.
     */
    public int id = 0;

    /**
     * Field 10. Because the default is true, a record parsed from bytes that lack field 10 reads
     * back as true.
     */
    public boolean trimmable = true;

    /**
     * Field 11.
     */
    public long nonce = 0;

    /**
     * Field 15.
     */
    public long usageReportId = 0;

    /**
     * Field 6, repeated: each element travels as its own tag-50 entry, and null elements are
     * skipped when writing and sizing, so they do not survive a round trip.
     */
    public SearchSpec[] sections = SearchSpec.emptyArray();

    /**
     * Field 7, repeated with the same scheme as sections, under tag 58.
     */
    public IcingScore[] globalSearchSections = IcingScore.emptyArray();

    /**
     * Field 12; with a default of 1, a record with no field 12 parses to 1.
     */
    public int options = 1;

    /**
     * Field 13, reaching the wire only when true.
     */
    public boolean hasDefaultFeature = false;

    /**
     * Field 14.
     */
    public long expiryTime = 0L;

    /**
     * Field 16; its tag 130 takes two bytes, because a tag (field number times 8 plus wire type)
     * of 128 or more no longer fits one varint byte.
     */
    public String accountType = "";

    /**
     * Field 17.
     */
    public String accountName = "";

    /**
     * Field 18, a nested message; null means absent, and nothing is written for it.
     */
    public IcingDocumentInfo imeConfig = null;

    /**
     * Field 19.
     */
    public String type = "";

    /**
     * Reads tag after tag until readTag returns 0 at end of input. Calling it on a record that
     * already holds values overwrites the scalars, appends to both repeated arrays and merges into
     * imeConfig.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int wireTag = input.readTag();
            // Each case label is a wire tag, the field number times 8 plus the wire type (0 for
            // varint, 2 for length-delimited): 10 is field 1 as a string, 40 is field 5 as a
            // varint and 146 is field 18 as a message.
            switch (wireTag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    break;
                case 18:
                    packageName = input.readString();
                    break;
                case 34:
                    uri = input.readString();
                    break;
                case 40:
                    id = input.readInt32();
                    break;
                case 50:
                    // Repeated message: append the new entries to the existing array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    // getRepeatedFieldArrayLength counted the back-to-back tag-50 entries ahead
                    // without consuming them, so length is at least 1. Starting i at the current
                    // length keeps earlier entries: 2 existing sections and 3 new entries give a
                    // 5-slot array with the new ones at indices 2 to 4.
                    int i = sections == null ? 0 : sections.length;
                    SearchSpec[] newArray = new SearchSpec[(length + i)];
                    if (i != 0) {
                        System.arraycopy(sections, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by a read of the next repeated accountType. The
                    // last entry is read after the loop, which leaves the next accountType to the outer
                    // switch.
                    while (i < newArray.length - 1) {
                        newArray[i] = new SearchSpec();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The final entry is read with no readTag after it. When length is 1 the loop
                    // above does not run, and this is the only read.
                    newArray[i] = new SearchSpec();
                    input.readMessage(newArray[i]);
                    sections = newArray;
                    break;
                // Same append scheme as case 50, for the IcingScore entries of field 7.
                case 58:
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i2 = globalSearchSections == null ? 0 : globalSearchSections.length;
                    IcingScore[] newArray2 = new IcingScore[(length2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(globalSearchSections, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new IcingScore();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new IcingScore();
                    input.readMessage(newArray2[i2]);
                    globalSearchSections = newArray2;
                    break;
                case 64:
                    configState = input.readInt32();
                    break;
                case 74:
                    version = input.readString();
                    break;
                case 80:
                    trimmable = input.readBool();
                    break;
                case 88:
                    nonce = input.readInt64();
                    break;
                case 96:
                    options = input.readInt32();
                    break;
                case 104:
                    hasDefaultFeature = input.readBool();
                    break;
                case 112:
                    expiryTime = input.readInt64();
                    break;
                case 120:
                    usageReportId = input.readInt64();
                    break;
                case 130:
                    this.accountType = input.readString();
                    break;
                case 138:
                    accountName = input.readString();
                    break;
                case 146:
                    // A second occurrence of field 18 merges into the existing imeConfig rather than
                    // replacing it.
                    if (imeConfig == null) {
                        imeConfig = new IcingDocumentInfo();
                    }
                    input.readMessage(imeConfig);
                    break;
                case 154:
                    type = input.readString();
                    break;
                // Covers field 3 and any known field number sent with another wire type, such as
                // field 5 as tag 42. parseUnknownField skips the field and returns false only for
                // an end-group tag, which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, so MessageNano works it
     * out on first use.
     */
    public DocumentEntry2() {
        cachedSize = -1;
    }

    /**
     * Compares the fields in the order hashCode folds them. String fields and imeConfig count null
     * as equal only to null. The first mismatch decides, either by returning false at once or by
     * setting z, which skips every later check.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof DocumentEntry2)) {
                z = false;
            } else {
                DocumentEntry2 other = (DocumentEntry2) o;
                if (configState != other.configState) {
                    z = false;
                } else {
                    if (name == null) {
                        if (other.name != null) {
                            return false;
                        }
                    } else if (!name.equals(other.name)) {
                        return false;
                    }
                    if (version == null) {
                        if (other.version != null) {
                            return false;
                        }
                    } else if (!version.equals(other.version)) {
                        return false;
                    }
                    if (packageName == null) {
                        if (other.packageName != null) {
                            return false;
                        }
                    } else if (!packageName.equals(other.packageName)) {
                        return false;
                    }
                    if (uri == null) {
                        if (other.uri != null) {
                            return false;
                        }
                    } else if (!uri.equals(other.uri)) {
                        return false;
                    }
                    if (id != other.id) {
                        z = false;
                    } else if (trimmable != other.trimmable) {
                        z = false;
                    } else if (nonce != other.nonce) {
                        z = false;
                    } else if (usageReportId != other.usageReportId) {
                        z = false;
                    } else if (!InternalNano.equals(sections, other.sections)) {
                        z = false;
                    } else if (!InternalNano.equals(globalSearchSections, other.globalSearchSections)) {
                        z = false;
                    } else if (options != other.options) {
                        z = false;
                    } else if (hasDefaultFeature != other.hasDefaultFeature) {
                        z = false;
                    } else if (expiryTime != other.expiryTime) {
                        z = false;
                    } else {
                        if (accountType == null) {
                            if (other.accountType != null) {
                                return false;
                            }
                        } else if (!accountType.equals(other.accountType)) {
                            return false;
                        }
                        if (accountName == null) {
                            if (other.accountName != null) {
                                return false;
                            }
                        } else if (!accountName.equals(other.accountName)) {
                            return false;
                        }
                        if (imeConfig == null) {
                            if (other.imeConfig != null) {
                                return false;
                            }
                        } else if (!imeConfig.equals(other.imeConfig)) {
                            return false;
                        }
                        if (type == null) {
                            if (other.type != null) {
                                z = false;
                            }
                        } else if (!type.equals(other.type)) {
                            z = false;
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Uses the usual multiply-by-31 chain seeded with 527 (17 times 31). Booleans add 1231 or 1237
     * as Boolean.hashCode does, and each long folds its halves with x ^ (x >>> 32), so a nonce of
     * 1L << 32 contributes 1. Null strings and a null imeConfig add 0.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        // The nesting runs from the innermost term outward: configState, name, version,
        // packageName, uri, id, trimmable, nonce, usageReportId, sections, globalSearchSections,
        // options, hasDefaultFeature and expiryTime. It ends with a final multiply by 31 that
        // makes room for accountType.
        int hashCode = (((((((((trimmable ? 1231 : 1237) + ((((((configState + 527) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (this.version == null ? 0 : this.version.hashCode())) * 31 + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31 + (this.uri == null ? 0 : this.uri.hashCode())) * 31 + id) * 31) * 31 + (int) (nonce ^ (nonce >>> 32))) * 31 + (int) (usageReportId ^ (usageReportId >>> 32))) * 31 + InternalNano.hashCode(sections)) * 31 + InternalNano.hashCode(globalSearchSections)) * 31 + options) * 31 + (hasDefaultFeature ? 1231 : 1237)) * 31 + (int) (expiryTime ^ (expiryTime >>> 32))) * 31;
        int hashCode2 = (this.accountType == null ? 0 : this.accountType.hashCode()) + hashCode;
        int hashCode3 = (hashCode2 * 31) + (this.accountName == null ? 0 : this.accountName.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.imeConfig == null ? 0 : this.imeConfig.hashCode());
        int i2 = hashCode4 * 31;
        if (this.type != null) {
            i = this.type.hashCode();
        }
        return i2 + i;
    }

    /**
     * Each string field is tested with equals(""), so every one must be non-null when the record
     * is written or sized.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!name.equals("")) {
            output.writeString(1, name);
        }
        if (!packageName.equals("")) {
            output.writeString(2, packageName);
        }
        if (!uri.equals("")) {
            output.writeString(4, uri);
        }
        if (id != 0) {
            output.writeInt32(5, id);
        }
        // A null or empty array writes nothing.
        if (sections != null && sections.length > 0) {
            for (SearchSpec element : sections) {
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (globalSearchSections != null && globalSearchSections.length > 0) {
            for (IcingScore element2 : globalSearchSections) {
                if (element2 != null) {
                    output.writeMessage(7, element2);
                }
            }
        }
        if (configState != 0) {
            output.writeInt32(8, configState);
        }
        if (!version.equals("")) {
            output.writeString(9, version);
        }
        if (!trimmable) {
            output.writeBool(10, trimmable);
        }
        if (nonce != 0) {
            output.writeInt64(11, nonce);
        }
        if (options != 1) {
            output.writeInt32(12, options);
        }
        if (hasDefaultFeature) {
            output.writeBool(13, hasDefaultFeature);
        }
        // Written as uint64 but read back with readInt64. Both use the same varint bytes, so a
        // value of -1 takes ten bytes and parses back as -1.
        if (expiryTime != 0) {
            output.writeUInt64(14, expiryTime);
        }
        if (usageReportId != 0) {
            output.writeInt64(15, usageReportId);
        }
        if (!this.accountType.equals("")) {
            output.writeString(16, this.accountType);
        }
        if (!accountName.equals("")) {
            output.writeString(17, accountName);
        }
        if (imeConfig != null) {
            output.writeMessage(18, imeConfig);
        }
        if (!type.equals("")) {
            output.writeString(19, type);
        }
        super.writeTo(output);
    }

    /**
     * Adds the bytes writeTo will emit, branch for branch, with the same conditions and field
     * numbers. The nano toByteArray sizes its buffer from this total, so any field added to
     * writeTo must be added here too.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (!packageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, packageName);
        }
        if (!uri.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, uri);
        }
        if (id != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, id);
        }
        if (sections != null && sections.length > 0) {
            for (SearchSpec element : sections) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (globalSearchSections != null && globalSearchSections.length > 0) {
            for (IcingScore element2 : globalSearchSections) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, element2);
                }
            }
        }
        if (configState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, configState);
        }
        if (!version.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, version);
        }
        if (!trimmable) {
            // A bool is one varint byte after its accountType.
            size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if (nonce != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, nonce);
        }
        if (options != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, options);
        }
        if (hasDefaultFeature) {
            // Tag 13 also fits in one byte, so a true flag costs 2 bytes, the same as a false
            // trimmable.
            size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (expiryTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(14, expiryTime);
        }
        if (usageReportId != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, usageReportId);
        }
        if (!this.accountType.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.accountType);
        }
        if (!accountName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, accountName);
        }
        if (imeConfig != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputByteBufferNano.computeMessageSize(18, imeConfig);
        }
        if (!type.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(19, type);
        }
        return size;
    }
}
