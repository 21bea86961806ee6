package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano document record. Field numbers are not in declaration order: rank is field 8,
 * description is field 9. Field 3 is neither read nor written, so on input it goes to the
 * unknown-field path. Defaults are never written; for example enabled is written only when false,
 * and scoreType only when not 1.
 */
public final class DocumentEntry2 extends MessageNano {

    public int rank = 0;

    public String name = "";

    public String description = "";

    public String displayName = "";

    public String uri = "";

    public int weight = 0;

    public boolean enabled = true;

    public long createdTime = 0;

    public long updatedTime = 0;

    public SearchSpec[] sections = SearchSpec.emptyArray();

    public IcingScore[] properties = IcingScore.emptyArray();

    public int scoreType = 1;

    public boolean deleted = false;

    public long expiryTime = 0L;

    public String tag = "";

    public String namespace = "";

    public IcingDocumentInfo extras = null;

    public String corpus = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag = field << 3 | wire type; 10 is field 1 with length-delimited type 2, and 64
                // is field 8 as a varint.
                case 10:
                    name = input.readString();
                    break;
                case 18:
                    displayName = input.readString();
                    break;
                case 34:
                    uri = input.readString();
                    break;
                case 40:
                    weight = input.readInt32();
                    break;
                case 50:
                    // Repeated message: append the new entries to the existing array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    // Merging appends: e.g. 2 existing sections and 3 new ones give an array of 5.
                    int i = sections == null ? 0 : sections.length;
                    SearchSpec[] newArray = new SearchSpec[(length + i)];
                    if (i != 0) {
                        System.arraycopy(sections, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by a read of the next repeated tag. The
                    // last entry is read after the loop, which leaves the next tag to the outer
                    // switch.
                    while (i < newArray.length - 1) {
                        newArray[i] = new SearchSpec();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new SearchSpec();
                    input.readMessage(newArray[i]);
                    sections = newArray;
                    break;
                case 58:
                    // Same append logic as sections, for field 7.
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i2 = properties == null ? 0 : properties.length;
                    IcingScore[] newArray2 = new IcingScore[(length2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(properties, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new IcingScore();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new IcingScore();
                    input.readMessage(newArray2[i2]);
                    properties = newArray2;
                    break;
                case 64:
                    rank = input.readInt32();
                    break;
                case 74:
                    description = input.readString();
                    break;
                case 80:
                    enabled = input.readBool();
                    break;
                case 88:
                    createdTime = input.readInt64();
                    break;
                case 96:
                    scoreType = input.readInt32();
                    break;
                case 104:
                    deleted = input.readBool();
                    break;
                case 112:
                    expiryTime = input.readInt64();
                    break;
                case 120:
                    updatedTime = input.readInt64();
                    break;
                case 130:
                    this.tag = input.readString();
                    break;
                case 138:
                    namespace = input.readString();
                    break;
                case 146:
                    // A second occurrence of field 18 merges into the existing extras rather than
                    // replacing it.
                    if (extras == null) {
                        extras = new IcingDocumentInfo();
                    }
                    input.readMessage(extras);
                    break;
                case 154:
                    corpus = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DocumentEntry2() {
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof DocumentEntry2)) {
                z = false;
            } else {
                DocumentEntry2 other = (DocumentEntry2) o;
                if (rank != other.rank) {
                    z = false;
                } else {
                    // String fields are compared null-safely, although parsing never sets them to
                    // null.
                    if (name == null) {
                        if (other.name != null) {
                            return false;
                        }
                    } else if (!name.equals(other.name)) {
                        return false;
                    }
                    if (description == null) {
                        if (other.description != null) {
                            return false;
                        }
                    } else if (!description.equals(other.description)) {
                        return false;
                    }
                    if (displayName == null) {
                        if (other.displayName != null) {
                            return false;
                        }
                    } else if (!displayName.equals(other.displayName)) {
                        return false;
                    }
                    if (uri == null) {
                        if (other.uri != null) {
                            return false;
                        }
                    } else if (!uri.equals(other.uri)) {
                        return false;
                    }
                    if (weight != other.weight) {
                        z = false;
                    } else if (enabled != other.enabled) {
                        z = false;
                    } else if (createdTime != other.createdTime) {
                        z = false;
                    } else if (updatedTime != other.updatedTime) {
                        z = false;
                    } else if (!InternalNano.equals(sections, other.sections)) {
                        z = false;
                    } else if (!InternalNano.equals(properties, other.properties)) {
                        z = false;
                    } else if (scoreType != other.scoreType) {
                        z = false;
                    } else if (deleted != other.deleted) {
                        z = false;
                    } else if (expiryTime != other.expiryTime) {
                        z = false;
                    } else {
                        if (tag == null) {
                            if (other.tag != null) {
                                return false;
                            }
                        } else if (!tag.equals(other.tag)) {
                            return false;
                        }
                        if (namespace == null) {
                            if (other.namespace != null) {
                                return false;
                            }
                        } else if (!namespace.equals(other.namespace)) {
                            return false;
                        }
                        if (extras == null) {
                            if (other.extras != null) {
                                return false;
                            }
                        } else if (!extras.equals(other.extras)) {
                            return false;
                        }
                        // Corpus is the last check, so it sets z instead of returning early.
                        if (corpus == null) {
                            if (other.corpus != null) {
                                z = false;
                            }
                        } else if (!corpus.equals(other.corpus)) {
                            z = false;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Same field order as equals; booleans hash as 1231 or 1237, as Boolean.hashCode does.
        // Reordering changes every hash value.
        int hashCode = (((((((((enabled ? 1231 : 1237) + ((((((rank + 527) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31 + (this.uri == null ? 0 : this.uri.hashCode())) * 31 + weight) * 31) * 31 + (int) (createdTime ^ (createdTime >>> 32))) * 31 + (int) (updatedTime ^ (updatedTime >>> 32))) * 31 + InternalNano.hashCode(sections)) * 31 + InternalNano.hashCode(properties)) * 31 + scoreType) * 31 + (deleted ? 1231 : 1237)) * 31 + (int) (expiryTime ^ (expiryTime >>> 32))) * 31;
        int hashCode2 = (this.tag == null ? 0 : this.tag.hashCode()) + hashCode;
        int hashCode3 = (hashCode2 * 31) + (this.namespace == null ? 0 : this.namespace.hashCode());
        int hashCode4 = (hashCode3 * 31) + (this.extras == null ? 0 : this.extras.hashCode());
        int i2 = hashCode4 * 31;
        if (this.corpus != null) {
            i = this.corpus.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // String fields are compared with equals, so a null string here throws
        // NullPointerException, although equals and hashCode allow null.
        if (!name.equals("")) {
            output.writeString(1, name);
        }
        if (!displayName.equals("")) {
            output.writeString(2, displayName);
        }
        if (!uri.equals("")) {
            output.writeString(4, uri);
        }
        if (weight != 0) {
            output.writeInt32(5, weight);
        }
        // Null elements are skipped when writing, and computeSerializedSize skips them the same
        // way.
        if (sections != null && sections.length > 0) {
            for (SearchSpec element : sections) {
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (properties != null && properties.length > 0) {
            for (IcingScore element2 : properties) {
                if (element2 != null) {
                    output.writeMessage(7, element2);
                }
            }
        }
        if (rank != 0) {
            output.writeInt32(8, rank);
        }
        if (!description.equals("")) {
            output.writeString(9, description);
        }
        // Field 10 defaults to true, so it is written only when false.
        if (!enabled) {
            output.writeBool(10, enabled);
        }
        if (createdTime != 0) {
            output.writeInt64(11, createdTime);
        }
        if (scoreType != 1) {
            output.writeInt32(12, scoreType);
        }
        if (deleted) {
            output.writeBool(13, deleted);
        }
        if (expiryTime != 0) {
            // Field 14 is written as uint64 but read with readInt64; both use the same varint
            // bytes.
            output.writeUInt64(14, expiryTime);
        }
        if (updatedTime != 0) {
            output.writeInt64(15, updatedTime);
        }
        if (!this.tag.equals("")) {
            output.writeString(16, this.tag);
        }
        if (!namespace.equals("")) {
            output.writeString(17, namespace);
        }
        if (extras != null) {
            output.writeMessage(18, extras);
        }
        if (!corpus.equals("")) {
            output.writeString(19, corpus);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (!displayName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, displayName);
        }
        if (!uri.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, uri);
        }
        if (weight != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, weight);
        }
        if (sections != null && sections.length > 0) {
            for (SearchSpec element : sections) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (properties != null && properties.length > 0) {
            for (IcingScore element2 : properties) {
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, element2);
                }
            }
        }
        if (rank != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, rank);
        }
        if (!description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, description);
        }
        if (!enabled) {
            // A bool is one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(10) + 1;
        }
        if (createdTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, createdTime);
        }
        if (scoreType != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, scoreType);
        }
        if (deleted) {
            size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (expiryTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(14, expiryTime);
        }
        if (updatedTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, updatedTime);
        }
        if (!this.tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.tag);
        }
        if (!namespace.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, namespace);
        }
        if (extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, extras);
        }
        // Each branch mirrors writeTo; a mismatch makes the cached size differ from the bytes
        // written.
        if (!corpus.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(19, corpus);
        }
        return size;
    }
}
