/*
 * Defines a sixteen-field protobuf nano record that ties the other messages together: a Status2
 * header in field 1, repeated Extra items in field 11, a Metrics block in field 13 and a repeated
 * int list in field 15, alongside scalar and string fields. mergeFrom loops over tags until it
 * meets 0. It filters the two enum-like fields, state and level, to their accepted values, and
 * appends to the repeated fields instead of replacing them, taking field 15 in both unpacked and
 * packed form. writeTo and computeSerializedSize skip each field that holds its default, where
 * level defaults to 1 and the strings default to empty, and the two must agree on those tests.
 * equals and hashCode cover all sixteen fields in one shared order.
 */
package com.android.cts.gms.people.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;

public final class SyncRecord extends com.google.protobuf.nano.MessageNano {
    public Status2 header;
    /**
     * Field 2. It is read and written with no range check, unlike state and level.
     */
    public int kind;
    /**
     * Field 3. mergeFrom keeps it only when the wire value is 0, 1 or 2.
     */
    public int state;
    /**
     * Field 14, although it is declared third. It is written after extra, which is field 13.
     */
    public int revision;
    public int priority;
    /**
     * Field 5. The accepted values are 1 to 6 and 100, and the default is 1, not 0.
     */
    public int level;
    public int sequence;
    public String name;
    public String label;
    public long timestamp;
    public long startTime;
    public long endTime;
    /**
     * Field 11, repeated. Null entries are skipped when writing and when sizing.
     */
    public Extra[] items;
    /**
     * Field 9, read from tag 72.
     */
    public int index;
    public Metrics extra;
    /**
     * Field 15, repeated. Both the unpacked form (tag 120) and the packed form (tag 122) append
     * here.
     */
    public int[] values;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Merges into any header already present instead of replacing it. Field 13 is
                    // handled the same way at tag 106, into extra.
                    if (this.header == null) {
                        this.header = new Status2();
                    }
                    input.readMessage(this.header);
                    continue;
                case 16:
                    this.kind = input.i();
                    continue;
                case 24: {
                    // An out-of-range state, such as 5, is dropped, and state keeps its previous
                    // value, which is 0 on a new record.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.state = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 32:
                    this.priority = input.i();
                    continue;
                case 40: {
                    // level is filtered the same way. A wire value of 7 or 0 leaves level at its
                    // prior value, which is 1 on a new record, and 100 is accepted alongside 1 to
                    // 6.
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 100:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 48:
                    this.sequence = input.i();
                    continue;
                case 58:
                    // Tags 58 and 66 are fields 7 and 8 with wire type 2, read into name and label
                    // with input.e().
                    this.name = input.e();
                    continue;
                case 66:
                    this.label = input.e();
                    continue;
                case 72:
                    this.index = input.i();
                    continue;
                case 80:
                    this.timestamp = input.j();
                    continue;
                case 90: {
                    // Reads all consecutive entries of the repeated field, skipping the tag between them.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 90);
                    int count = this.items == null ? 0 : this.items.length;
                    Extra[] newItems = new Extra[(arrayLength + count)];
                    if (count != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, count);
                    }
                    // Worked case: 2 existing items and arrayLength 3 give a 5-slot array. The
                    // loop fills slots 2 and 3, each followed by input.a(). Slot 4 is read after
                    // the loop with no trailing input.a(), so the outer loop reads the next tag
                    // itself.
                    while (count < newItems.length - 1) {
                        newItems[count] = new Extra();
                        input.readMessage(newItems[count]);
                        input.a();
                        count++;
                    }
                    newItems[count] = new Extra();
                    input.readMessage(newItems[count]);
                    this.items = newItems;
                    continue;
                }
                case 96:
                    this.startTime = input.j();
                    continue;
                case 106:
                    if (this.extra == null) {
                        this.extra = new Metrics();
                    }
                    input.readMessage(this.extra);
                    continue;
                case 112:
                    this.revision = input.i();
                    continue;
                case 120: {
                    // Unpacked field 15, with wire type 0, follows the same append pattern as
                    // items: one input.i() per value, with input.a() between values.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 120);
                    int count = this.values == null ? 0 : this.values.length;
                    int[] newValues = new int[(arrayLength + count)];
                    if (count != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, count);
                    }
                    while (count < newValues.length - 1) {
                        newValues[count] = input.i();
                        input.a();
                        count++;
                    }
                    newValues[count] = input.i();
                    this.values = newValues;
                    continue;
                }
                case 122: {
                    // Packed encoding: count the values first, then rewind and read them.
                    int limit = input.c(input.i());
                    int position = input.o();
                    int i = 0;
                    while (input.m() > 0) {
                        input.i();
                        i++;
                    }
                    input.e(position);
                    // Worked case: existing values [7] and a packed run of three values give i = 3
                    // and a 4-slot array, with 7 kept at index 0 and the new values at indexes 1
                    // to 3.
                    int count = this.values == null ? 0 : this.values.length;
                    int[] packedValues = new int[(i + count)];
                    if (count != 0) {
                        System.arraycopy(this.values, 0, packedValues, 0, count);
                    }
                    while (count < packedValues.length) {
                        packedValues[count] = input.i();
                        count++;
                    }
                    this.values = packedValues;
                    // input.d receives the limit returned by input.c only after all values are
                    // read. This pair must stay around the reads.
                    input.d(limit);
                    continue;
                }
                case 128:
                    // Tag 128 is field 16 with wire type 0. It is the only tag in this switch
                    // above 127.
                    this.endTime = input.j();
                    continue;
                default:
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public SyncRecord() {
        this.header = null;
        this.kind = 0;
        this.state = 0;
        this.revision = 0;
        this.priority = 0;
        // level starts at 1 to match the default that writeTo omits. name and label start empty
        // and must stay non-null, because writeTo and computeSerializedSize call equals on them.
        this.level = 1;
        this.sequence = 0;
        this.name = "";
        this.label = "";
        this.index = 0;
        this.timestamp = 0;
        // The arrays start empty rather than null. mergeFrom then appends from count 0, and the
        // length checks in writeTo see 0.
        this.items = Extra.emptyArray();
        this.startTime = 0;
        this.endTime = 0;
        this.extra = null;
        this.values = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncRecord)) {
            return false;
        }
        SyncRecord syncRecord = (SyncRecord) obj;
        // A mismatch in header, name, label or extra returns false at once. A scalar or array
        // mismatch only clears equal and skips the checks after it; both paths give false.
        if (this.header == null) {
            if (syncRecord.header != null) {
                return false;
            }
        } else if (!this.header.equals(syncRecord.header)) {
            return false;
        }
        if (this.kind != syncRecord.kind) {
            equal = false;
        } else if (this.state != syncRecord.state) {
            equal = false;
        } else if (this.revision != syncRecord.revision) {
            equal = false;
        } else if (this.priority != syncRecord.priority) {
            equal = false;
        } else if (this.level != syncRecord.level) {
            equal = false;
        } else if (this.sequence != syncRecord.sequence) {
            equal = false;
        } else {
            if (this.name == null) {
                if (syncRecord.name != null) {
                    return false;
                }
            } else if (!this.name.equals(syncRecord.name)) {
                return false;
            }
            if (this.label == null) {
                if (syncRecord.label != null) {
                    return false;
                }
            } else if (!this.label.equals(syncRecord.label)) {
                return false;
            }
            if (this.index != syncRecord.index) {
                equal = false;
            } else if (this.timestamp != syncRecord.timestamp) {
                equal = false;
            } else if (!InternalNano.equals(this.items, syncRecord.items)) {
                equal = false;
            } else if (this.startTime != syncRecord.startTime) {
                equal = false;
            } else if (this.endTime != syncRecord.endTime) {
                equal = false;
            } else {
                if (this.extra == null) {
                    if (syncRecord.extra != null) {
                        return false;
                    }
                } else if (!this.extra.equals(syncRecord.extra)) {
                    return false;
                }
                if (!InternalNano.equals(this.values, syncRecord.values)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // A null header, name, label or extra contributes 0. Each step multiplies by 31, in the
        // same field order equals uses.
        int hashCode = (this.header == null ? 0 : this.header.hashCode()) + 527;
        hashCode = ((((((hashCode * 31 + this.kind) * 31 + this.state) * 31 + this.revision) * 31 + this.priority) * 31
                + this.level) * 31 + this.sequence) * 31;
        hashCode = ((this.name == null ? 0 : this.name.hashCode()) + hashCode) * 31;
        return ((((((((this.label == null ? 0 : this.label.hashCode()) + hashCode) * 31 + this.index) * 31
                + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31 + InternalNano.hashCode(this.items)) * 31
                + (int) (this.startTime ^ (this.startTime >>> 32))) * 31 + (int) (this.endTime ^ (this.endTime >>> 32)))
                * 31 + (this.extra != null ? this.extra.hashCode() : 0)) * 31 + InternalNano.hashCode(this.values);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.kind != 0) {
            output.a(2, this.kind);
        }
        if (this.state != 0) {
            output.a(3, this.state);
        }
        if (this.priority != 0) {
            output.a(4, this.priority);
        }
        // level is omitted when it is 1, its default, so mergeFrom on a new record reads it back
        // as 1.
        if (this.level != 1) {
            output.a(5, this.level);
        }
        if (this.sequence != 0) {
            output.a(6, this.sequence);
        }
        // An empty name or label is not written, so it round-trips as the constructor's empty
        // default.
        if (!this.name.equals("")) {
            output.writeString(7, this.name);
        }
        if (!this.label.equals("")) {
            output.writeString(8, this.label);
        }
        if (this.index != 0) {
            output.a(9, this.index);
        }
        if (this.timestamp != 0) {
            output.b(10, this.timestamp);
        }
        // Each non-null item is written as its own field 11 entry, in array order. Null slots are
        // skipped.
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                Extra item = this.items[i2];
                if (item != null) {
                    output.a(11, item);
                }
            }
        }
        if (this.startTime != 0) {
            output.b(12, this.startTime);
        }
        if (this.extra != null) {
            output.a(13, this.extra);
        }
        // Fields are written in number order: extra (13) comes before revision (14), even though
        // revision is declared earlier.
        if (this.revision != 0) {
            output.a(14, this.revision);
        }
        if (this.values != null && this.values.length > 0) {
            // output.a(15, ...) is called once per value, and computeSerializedSize adds one tag
            // byte per value to match.
            while (i < this.values.length) {
                output.a(15, this.values[i]);
                i++;
            }
        }
        if (this.endTime != 0) {
            // endTime, field 16, is written last, just before the base class output.
            output.b(16, this.endTime);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.kind != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(2, this.kind);
        }
        if (this.state != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.state);
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(4, this.priority);
        }
        if (this.level != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.f(5, this.level);
        }
        if (this.sequence != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(6, this.sequence);
        }
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.name);
        }
        if (!this.label.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.label);
        }
        if (this.index != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(9, this.index);
        }
        if (this.timestamp != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(10, this.timestamp);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                Extra item = this.items[i2];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.b(11, item);
                }
            }
        }
        if (this.startTime != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(12, this.startTime);
        }
        if (this.extra != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(13, this.extra);
        }
        if (this.revision != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(14, this.revision);
        }
        if (this.values != null && this.values.length > 0) {
            // Worked case: field 15's tag is 15 * 8 + 0 = 120, below 128, so it takes one byte.
            // Three values therefore add dataSize plus 3.
            int dataSize = 0;
            while (i < this.values.length) {
                dataSize += CodedOutputByteBufferNano.b(this.values[i]);
                i++;
            }
            // One tag byte per value of field 15.
            computeSerializedSize = (computeSerializedSize + dataSize) + (this.values.length * 1);
        }
        // endTime's tag for field 16 is 128, past the one-byte range used for field 15. It is
        // sized by f(16, ...) like the other scalars.
        return this.endTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(16, this.endTime) : computeSerializedSize;
    }
}
