/*
 * Describes a scan report made of an identifier, a name, a flag, two integers, a timestamp,
 * repeated strings, three repeated nested message lists and two single nested messages, and
 * converts it to and from protobuf nano wire form. mergeFrom dispatches on each tag, appends
 * repeated entries to the arrays already held and merges into nested messages that are already
 * present. writeTo emits fields in field-number order with unknown fields last, and
 * computeSerializedSize repeats its null and empty checks so the two agree; parseFrom builds a
 * fresh report from a byte array.
 */
package com.google.android.location.proto;

public final class ScanReport extends com.google.protobuf.nano.ExtendableMessageNano {
    private static volatile ScanReport[] emptyCache;
    public String scanId = null;
    /**
     * Repeated fields start as shared zero-length arrays rather than null, so code that reads
     * tags, entries, items or links can loop without a null check.
     */
    public String[] tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
    public PlaceInfo[] entries = PlaceInfo.emptyArray();
    public StringPair[] items = StringPair.emptyArray();
    /**
     * Single nested messages and scalars start as null, which writeTo treats as absent and skips.
     */
    public LocationRecord header = null;
    public String name = null;
    public PackedIntPair geo = null;
    public Boolean enabled = null;
    public TaggedLabel[] links = TaggedLabel.emptyArray();
    public Integer count = null;
    public Integer priority = null;
    public Long timestamp = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // End of input
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); a later occurrence overwrites
                // the earlier scanId.
                case 10:
                    this.scanId = input.e();
                    break;
                // Strings are appended to any tags already held: with 1 existing tag and 2 field-2
                // entries in a row, newArray gets length 3, index 0 is copied, the loop reads
                // index 1, and index 2 is read after the loop.
                case 18:
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.tags == null ? 0 : this.tags.length;
                    String[] newArray = new String[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.e();
                        input.a();
                        i++;
                    }
                    // The final string is read outside the loop, with no trailing input.a(), so
                    // the next step is left to the top of the outer loop.
                    newArray[i] = input.e();
                    this.tags = newArray;
                    break;
                // Tags 26, 34 and 82 (fields 3, 4 and 10) follow the same append pattern as tags,
                // but each element is a new nested message filled by readMessage.
                case 26:
                    int arrayLength2 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.entries == null ? 0 : this.entries.length;
                    PlaceInfo[] newArray2 = new PlaceInfo[arrayLength2 + i2];
                    if (i2 != 0) {
                        System.arraycopy(this.entries, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new PlaceInfo();
                        input.readMessage(newArray2[i2]);
                        input.a();
                        i2++;
                    }
                    newArray2[i2] = new PlaceInfo();
                    input.readMessage(newArray2[i2]);
                    this.entries = newArray2;
                    break;
                case 34:
                    int arrayLength3 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i3 = this.items == null ? 0 : this.items.length;
                    StringPair[] newArray3 = new StringPair[arrayLength3 + i3];
                    if (i3 != 0) {
                        System.arraycopy(this.items, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = new StringPair();
                        input.readMessage(newArray3[i3]);
                        input.a();
                        i3++;
                    }
                    newArray3[i3] = new StringPair();
                    input.readMessage(newArray3[i3]);
                    this.items = newArray3;
                    break;
                // Tag 42 is field 5. If a header already exists, a repeated field 5 merges into it
                // instead of replacing it; tag 66 (field 8) does the same for geo.
                case 42:
                    if (this.header == null) {
                        this.header = new LocationRecord();
                    }
                    input.readMessage(this.header);
                    break;
                case 50:
                    this.name = input.e();
                    break;
                case 66:
                    if (this.geo == null) {
                        this.geo = new PackedIntPair();
                    }
                    input.readMessage(this.geo);
                    break;
                // Tag 72 is field 9 as a varint; tags 88, 96 and 112 are fields 11, 12 and 14,
                // also varints.
                case 72:
                    this.enabled = input.d();
                    break;
                case 82:
                    int arrayLength4 = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                    int i4 = this.links == null ? 0 : this.links.length;
                    TaggedLabel[] newArray4 = new TaggedLabel[arrayLength4 + i4];
                    if (i4 != 0) {
                        System.arraycopy(this.links, 0, newArray4, 0, i4);
                    }
                    while (i4 < newArray4.length - 1) {
                        newArray4[i4] = new TaggedLabel();
                        input.readMessage(newArray4[i4]);
                        input.a();
                        i4++;
                    }
                    newArray4[i4] = new TaggedLabel();
                    input.readMessage(newArray4[i4]);
                    this.links = newArray4;
                    break;
                case 88:
                    this.count = input.i();
                    break;
                case 96:
                    this.priority = input.i();
                    break;
                case 112:
                    this.timestamp = input.j();
                    break;
                // Unrecognized tags are stored as unknown field data and written back by
                // super.writeTo. A false result from storeUnknownField ends parsing and returns
                // what has been read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Creates one shared zero-length array lazily with double-checked locking. The volatile field
     * and the second check inside the lock stop concurrent first calls from publishing a second
     * array.
     */
    public static ScanReport[] emptyArray() {
        if (emptyCache == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new ScanReport[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * A cachedSize of -1 means the serialized size has not been computed yet.
     */
    public ScanReport() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScanReport)) {
            return false;
        }
        ScanReport other = (ScanReport) o;
        if (this.scanId == null) {
            if (other.scanId != null) {
                return false;
            }
        } else if (!this.scanId.equals(other.scanId)) {
            return false;
        }
        // Repeated fields are compared element by element through InternalNano.equals, so order
        // matters: the same tags in a different order make two reports unequal.
        if (!com.google.protobuf.nano.InternalNano.equals(this.tags, other.tags)) {
            return false;
        }
        if (!com.google.protobuf.nano.InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        if (!com.google.protobuf.nano.InternalNano.equals(this.items, other.items)) {
            return false;
        }
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!this.header.equals(other.header)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.geo == null) {
            if (other.geo != null) {
                return false;
            }
        } else if (!this.geo.equals(other.geo)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (!com.google.protobuf.nano.InternalNano.equals(this.links, other.links)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Equivalent to h = 17, then h = 31 * h + hash(field) for each of the twelve fields in
        // declaration order, with null singular fields counting as 0, then one more step for
        // unknown fields; 527 is 17 * 31.
        int hashCode = (this.scanId == null ? 0 : this.scanId.hashCode()) + 527;
        hashCode = ((((((hashCode * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.tags)) * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.entries)) * 31) + com.google.protobuf.nano.InternalNano.hashCode(this.items)) * 31;
        int hashCode2 = (this.header == null ? 0 : this.header.hashCode()) + hashCode;
        hashCode2 = ((hashCode2 * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        hashCode2 = (this.geo == null ? 0 : this.geo.hashCode()) + hashCode2;
        hashCode2 = ((hashCode2 * 31) + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
        // The links hash is folded in here, between enabled and count, which keeps the declaration
        // order.
        hashCode2 = ((hashCode2 + com.google.protobuf.nano.InternalNano.hashCode(this.links)) * 31) + (this.count == null ? 0 : this.count.hashCode());
        hashCode2 = ((hashCode2 * 31) + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        hashCode = (this.timestamp == null ? 0 : this.timestamp.hashCode()) + hashCode2;
        hashCode = (hashCode * 31) + super.unknownFieldDataHashCode();
        return hashCode;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.scanId != null) {
            output.writeString(1, this.scanId);
        }
        // Null slots in a repeated array are skipped here and in computeSerializedSize alike, so a
        // slot left null leaves no trace in the output.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                PlaceInfo element2 = this.entries[i2];
                if (element2 != null) {
                    output.a(3, element2);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i3 = 0; i3 < this.items.length; i3++) {
                StringPair element3 = this.items[i3];
                if (element3 != null) {
                    output.a(4, element3);
                }
            }
        }
        if (this.header != null) {
            output.a(5, this.header);
        }
        if (this.name != null) {
            output.writeString(6, this.name);
        }
        if (this.geo != null) {
            output.a(8, this.geo);
        }
        if (this.enabled != null) {
            output.writeBool(9, this.enabled.booleanValue());
        }
        if (this.links != null && this.links.length > 0) {
            for (int i4 = 0; i4 < this.links.length; i4++) {
                TaggedLabel element4 = this.links[i4];
                if (element4 != null) {
                    output.a(10, element4);
                }
            }
        }
        if (this.count != null) {
            output.a(11, this.count.intValue());
        }
        if (this.priority != null) {
            output.a(12, this.priority.intValue());
        }
        // Field 14 is written last among the known fields, which matches the ascending order of
        // the other writes; unknown fields follow through super.writeTo.
        if (this.timestamp != null) {
            output.a(14, this.timestamp.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.scanId != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.scanId);
        }
        if (this.tags != null && this.tags.length > 0) {
            // tagCount counts only the non-null strings, since those are the only ones writeTo
            // emits.
            int tagCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    tagCount++;
                    dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each field-2 tag is 18 (2 << 3 | 2), which fits in one varint byte, so every written
            // string adds exactly one tag byte to its length-prefixed body. Three non-null 4-byte
            // strings give a dataSize of 3 * (1 + 4) = 15, plus 3 tag bytes, 18 in all.
            size = (size + dataSize) + (tagCount * 1);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                PlaceInfo element2 = this.entries[i2];
                if (element2 != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element2);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i3 = 0; i3 < this.items.length; i3++) {
                StringPair element3 = this.items[i3];
                if (element3 != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element3);
                }
            }
        }
        if (this.header != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.header);
        }
        if (this.name != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.name);
        }
        if (this.geo != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(8, this.geo);
        }
        // A bool body is always one byte, so only the tag's size plus 1 is added.
        if (this.enabled != null) {
            this.enabled.booleanValue();
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(9) + 1;
        }
        if (this.links != null && this.links.length > 0) {
            for (int i4 = 0; i4 < this.links.length; i4++) {
                TaggedLabel element4 = this.links[i4];
                if (element4 != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, element4);
                }
            }
        }
        if (this.count != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(11, this.count.intValue());
        }
        if (this.priority != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(12, this.priority.intValue());
        }
        // Since timestamp is the last field, returning here gives the same total as adding and
        // falling through.
        if (this.timestamp != null) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.e(14, this.timestamp.longValue());
        }
        return size;
    }

    /**
     * Builds a new report and fills it from data through the library's static mergeFrom, which
     * throws InvalidProtocolBufferNanoException when the bytes do not parse.
     */
    public static ScanReport parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new ScanReport(), data);
    }
}
