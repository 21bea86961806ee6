/*
 * Maps 32 fields onto a protobuf nano message: strings, int32 values, booleans, long fields read
 * with input.j(), and one nested PeerRecord at field 32. mergeFrom dispatches on each wire tag,
 * which is the field number shifted left three bits plus the wire type. Three int32 fields,
 * category, kind and mode, accept only fixed ranges; the other int32 fields take any value read.
 * writeTo and computeSerializedSize walk the fields in ascending number and skip each one still at
 * its default, so the two must stay in step field by field.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoDeviceDetails extends MessageNano {
    /**
     * Must stay non-null, because writeTo and computeSerializedSize call equals on it, as they do
     * on label and description.
     */
    public String name;
    public int category;
    public long serial;
    public int kind;
    public String label;
    public String description;
    public int width;
    public int height;
    public int depth;
    public long start;
    public long end;
    public int level;
    public boolean enabled;
    public long size;
    public long offset;
    public boolean visible;
    public int rank;
    public int weight;
    public long created;
    public long updated;
    public int mode;
    public long minValue;
    public long maxValue;
    public boolean locked;
    public boolean hidden;
    public boolean pinned;
    public boolean archived;
    public boolean starred;
    public boolean shared;
    public boolean deleted;
    public int priorityLevel;
    /**
     * Nested message at field 32. Null means absent, and an absent message is neither written nor
     * sized.
     */
    public PeerRecord details;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the merge with the fields read
                // so far.
                case 0:
                    return this;
                // Tag 10 is field 1, wire type 2. The string replaces any earlier value rather
                // than merging with it.
                case 10:
                    this.name = input.readString();
                    break;
                // Tag 16 is field 2 as a varint. Only 0 through 15 are stored; a 16, for example,
                // is read and discarded, so category keeps its previous value.
                case 16:
                    int value = input.readInt32();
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
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.category = value;
                            break;
                    }
                    break;
                // Tag 24 is field 3 with the varint wire type. serial pairs with b(3, ...) in
                // writeTo and f(3, ...) in computeSerializedSize, so a change to this field's
                // encoding has to be made in all three places. start, end, size, offset, created,
                // updated, minValue and maxValue follow the same pattern.
                case 24:
                    this.serial = input.j();
                    break;
                // Tag 32 is field 4. kind accepts only 0, 1 or 2 and ignores anything else.
                case 32:
                    int value2 = input.readInt32();
                    switch (value2) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value2;
                            break;
                    }
                    break;
                case 42:
                    this.label = input.readString();
                    break;
                case 50:
                    this.description = input.readString();
                    break;
                // width, height, depth, level, rank, weight and priorityLevel are stored as read,
                // with no range check, unlike category, kind and mode.
                case 56:
                    this.width = input.readInt32();
                    break;
                case 64:
                    this.height = input.readInt32();
                    break;
                case 72:
                    this.depth = input.readInt32();
                    break;
                case 80:
                    this.start = input.j();
                    break;
                case 88:
                    this.end = input.j();
                    break;
                case 96:
                    this.level = input.readInt32();
                    break;
                // Tag 104 is field 13 as a varint. readBool yields true for any non-zero value.
                case 104:
                    this.enabled = input.readBool();
                    break;
                case 112:
                    this.size = input.j();
                    break;
                case 120:
                    this.offset = input.j();
                    break;
                // From field 16 on, the tag no longer fits in one byte: 16 << 3 = 128, so its
                // varint tag takes two bytes, which computeTagSize(16) reflects in the size.
                case 128:
                    this.visible = input.readBool();
                    break;
                case 136:
                    this.rank = input.readInt32();
                    break;
                case 144:
                    this.weight = input.readInt32();
                    break;
                case 152:
                    this.created = input.j();
                    break;
                case 160:
                    this.updated = input.j();
                    break;
                // Tag 168 is field 21. mode keeps only 0 through 8.
                case 168:
                    int value3 = input.readInt32();
                    switch (value3) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.mode = value3;
                            break;
                    }
                    break;
                case 176:
                    this.minValue = input.j();
                    break;
                case 184:
                    this.maxValue = input.j();
                    break;
                case 192:
                    this.locked = input.readBool();
                    break;
                case 200:
                    this.hidden = input.readBool();
                    break;
                case 208:
                    this.pinned = input.readBool();
                    break;
                case 216:
                    this.archived = input.readBool();
                    break;
                case 224:
                    this.starred = input.readBool();
                    break;
                case 232:
                    this.shared = input.readBool();
                    break;
                case 240:
                    this.deleted = input.readBool();
                    break;
                case 248:
                    this.priorityLevel = input.readInt32();
                    break;
                // Tag 258 is field 32 with wire type 2 (32 * 8 + 2). An existing details instance
                // is merged into, so repeated occurrences combine.
                case 258:
                    if (this.details == null) {
                        this.details = new PeerRecord();
                    }
                    input.readMessage(this.details);
                    break;
                // Any other tag is skipped by parseUnknownField. That includes fields numbered
                // beyond 32 and a known field number with an unexpected wire type, which produces
                // a different tag. A false return on an end-group tag ends the merge.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Every string starts as "" rather than null, which the equals checks in writeTo and
     * computeSerializedSize depend on. A cachedSize of -1 marks the size as not yet computed.
     */
    public ProtoDeviceDetails() {
        this.name = "";
        this.category = 0;
        this.serial = 0;
        this.kind = 0;
        this.label = "";
        this.description = "";
        this.width = 0;
        this.height = 0;
        this.depth = 0;
        this.start = 0;
        this.end = 0;
        this.level = 0;
        this.enabled = false;
        this.size = 0;
        this.offset = 0;
        this.visible = false;
        this.rank = 0;
        this.weight = 0;
        this.created = 0;
        this.updated = 0;
        this.mode = 0;
        this.minValue = 0;
        this.maxValue = 0;
        this.locked = false;
        this.hidden = false;
        this.pinned = false;
        this.archived = false;
        this.starred = false;
        this.shared = false;
        this.deleted = false;
        this.priorityLevel = 0;
        this.details = null;
        this.cachedSize = -1;
    }

    /**
     * Fields are written in ascending field order, each only when it differs from its default. A
     * field explicitly set to 0, false or "" therefore cannot be told apart from an unset one
     * after a round trip.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.category != 0) {
            output.writeInt32(2, this.category);
        }
        if (this.serial != 0) {
            output.b(3, this.serial);
        }
        if (this.kind != 0) {
            output.writeInt32(4, this.kind);
        }
        if (!this.label.equals("")) {
            output.writeString(5, this.label);
        }
        if (!this.description.equals("")) {
            output.writeString(6, this.description);
        }
        if (this.width != 0) {
            output.writeInt32(7, this.width);
        }
        if (this.height != 0) {
            output.writeInt32(8, this.height);
        }
        if (this.depth != 0) {
            output.writeInt32(9, this.depth);
        }
        if (this.start != 0) {
            output.b(10, this.start);
        }
        if (this.end != 0) {
            output.b(11, this.end);
        }
        if (this.level != 0) {
            output.writeInt32(12, this.level);
        }
        // Only a true value is written; false is the default and is left off the wire.
        if (this.enabled) {
            output.writeBool(13, this.enabled);
        }
        if (this.size != 0) {
            output.b(14, this.size);
        }
        if (this.offset != 0) {
            output.b(15, this.offset);
        }
        if (this.visible) {
            output.writeBool(16, this.visible);
        }
        if (this.rank != 0) {
            output.writeInt32(17, this.rank);
        }
        if (this.weight != 0) {
            output.writeInt32(18, this.weight);
        }
        if (this.created != 0) {
            output.b(19, this.created);
        }
        if (this.updated != 0) {
            output.b(20, this.updated);
        }
        if (this.mode != 0) {
            output.writeInt32(21, this.mode);
        }
        if (this.minValue != 0) {
            output.b(22, this.minValue);
        }
        if (this.maxValue != 0) {
            output.b(23, this.maxValue);
        }
        if (this.locked) {
            output.writeBool(24, this.locked);
        }
        if (this.hidden) {
            output.writeBool(25, this.hidden);
        }
        if (this.pinned) {
            output.writeBool(26, this.pinned);
        }
        if (this.archived) {
            output.writeBool(27, this.archived);
        }
        if (this.starred) {
            output.writeBool(28, this.starred);
        }
        if (this.shared) {
            output.writeBool(29, this.shared);
        }
        if (this.deleted) {
            output.writeBool(30, this.deleted);
        }
        if (this.priorityLevel != 0) {
            output.writeInt32(31, this.priorityLevel);
        }
        if (this.details != null) {
            output.writeMessage(32, this.details);
        }
        super.writeTo(output);
    }

    /**
     * Must test the same conditions as writeTo in the same way. If the two disagree, the cached
     * size no longer matches the bytes, and an enclosing message would write a wrong length prefix
     * for this one.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.category != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.category);
        }
        if (this.serial != 0) {
            size += CodedOutputByteBufferNano.f(3, this.serial);
        }
        if (this.kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.kind);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.label);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.description);
        }
        // A negative int32 is sign-extended to a ten-byte varint, so a width of -1 costs one tag
        // byte plus ten value bytes, 11 in all.
        if (this.width != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.width);
        }
        if (this.height != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.height);
        }
        if (this.depth != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.depth);
        }
        if (this.start != 0) {
            size += CodedOutputByteBufferNano.f(10, this.start);
        }
        if (this.end != 0) {
            size += CodedOutputByteBufferNano.f(11, this.end);
        }
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.level);
        }
        // A true boolean costs its tag plus one value byte. computeTagSize(13) is 1, so enabled
        // adds 2 bytes.
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        if (this.size != 0) {
            size += CodedOutputByteBufferNano.f(14, this.size);
        }
        if (this.offset != 0) {
            size += CodedOutputByteBufferNano.f(15, this.offset);
        }
        // Field 16 needs a two-byte tag, so a true visible adds 3 bytes.
        if (this.visible) {
            size += CodedOutputByteBufferNano.computeTagSize(16) + 1;
        }
        if (this.rank != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.rank);
        }
        if (this.weight != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(18, this.weight);
        }
        if (this.created != 0) {
            size += CodedOutputByteBufferNano.f(19, this.created);
        }
        if (this.updated != 0) {
            size += CodedOutputByteBufferNano.f(20, this.updated);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(21, this.mode);
        }
        if (this.minValue != 0) {
            size += CodedOutputByteBufferNano.f(22, this.minValue);
        }
        if (this.maxValue != 0) {
            size += CodedOutputByteBufferNano.f(23, this.maxValue);
        }
        if (this.locked) {
            size += CodedOutputByteBufferNano.computeTagSize(24) + 1;
        }
        if (this.hidden) {
            size += CodedOutputByteBufferNano.computeTagSize(25) + 1;
        }
        if (this.pinned) {
            size += CodedOutputByteBufferNano.computeTagSize(26) + 1;
        }
        if (this.archived) {
            size += CodedOutputByteBufferNano.computeTagSize(27) + 1;
        }
        if (this.starred) {
            size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
        }
        if (this.shared) {
            size += CodedOutputByteBufferNano.computeTagSize(29) + 1;
        }
        if (this.deleted) {
            size += CodedOutputByteBufferNano.computeTagSize(30) + 1;
        }
        // computeInt32Size counts the two-byte tag for field 31 (31 << 3 = 248) plus the value's
        // varint, so a priorityLevel of 5 adds 3 bytes.
        if (this.priorityLevel != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(31, this.priorityLevel);
        }
        // The nested size counts the two-byte tag for field 32 (258), the length varint, and the
        // PeerRecord's own serialized size.
        if (this.details != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(32, this.details);
        }
        return size;
    }
}
