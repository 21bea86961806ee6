/*
 * Holds one record as a protobuf nano message with 24 numbered fields and converts it to and from
 * the protobuf wire format. mergeFrom reads tags from a CodedInputByteBufferNano and assigns
 * scalars or appends to repeated fields. writeTo emits a field only when it is non-default: a
 * non-empty string, a non-null message, a non-empty array, or a scalar other than its initial
 * value. computeSerializedSize adds up the same fields under the same conditions. equals and
 * hashCode cover all 24 fields by value, comparing arrays through InternalNano.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ApplicationRecord extends MessageNano {
    /**
     * Shared zero-length array created lazily by emptyArray; volatile so the double-checked
     * creation there publishes a fully built array to other threads.
     */
    private static volatile ApplicationRecord[] emptyArrayCache;
    public String name = "";
    public String description = "";
    public boolean enabled = false;
    /**
     * Starts at 1, the value writeTo omits, so a default kind is encoded as an absent field 4 and
     * decodes back to 1.
     */
    public int kind = 1;
    /**
     * Repeated field 5; mergeFrom appends to it, so it holds every occurrence seen across all
     * merges.
     */
    public SyncSettings2[] segments = SyncSettings2.emptyArray();
    public String summary = "";
    public StatusBlock header = null;
    public Attribute footer = null;
    public String label = "";
    public String hint = "";
    public String category = "";
    public String url = "";
    public String iconUrl = "";
    public String source = "";
    public long[] timestamps = WireFormatNano.b;
    public String note = "";
    public boolean flagged = false;
    public String[] tags = WireFormatNano.f;
    public SyncSettings2[] extras = SyncSettings2.emptyArray();
    /**
     * Like kind, the initial 1 is never written, so it round-trips as absence of field 20.
     */
    public int level = 1;
    public String locale = "";
    public int rank = 0;
    /**
     * The only boolean that starts true, so writeTo and computeSerializedSize handle field 23 only
     * when it is false.
     */
    public boolean visible = true;
    public int count = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Runs until tag 0 returns, or until an unknown tag cannot be handled by WireFormatNano.a.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left by three plus the wire type, so 10 is
                // field 1 with wire type 2 (length-delimited) and 24 is field 3 as a varint.
                case 10:
                    this.name = input.e();
                    break;
                case 18:
                    this.description = input.e();
                    break;
                case 24:
                    this.enabled = input.d();
                    break;
                // Tag 32 is field 4 as a varint; only the listed values are stored, so a value
                // such as 14 or 15 is dropped and kind keeps whatever it held before.
                case 32:
                    int value = input.i();
                    switch (value) {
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
                        case 16:
                        case 17:
                        case 18:
                        case 100:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 42:
                    // The result is used as the number of new field-5 elements to add in this run
                    // of repeated tags.
                    int i = WireFormatNano.b(input, 42);
                    // New elements go after the existing ones: with 2 already present and 3
                    // incoming, data has length 5 and slots 2 to 4 are filled.
                    int sized = this.segments == null ? 0 : this.segments.length;
                    SyncSettings2[] data = new SyncSettings2[(i + sized)];
                    if (sized != 0) {
                        System.arraycopy(this.segments, 0, data, 0, sized);
                    }
                    // Fills every new slot except the last, with an input.a() call between
                    // elements.
                    while (sized < data.length - 1) {
                        data[sized] = new SyncSettings2();
                        input.readMessage(data[sized]);
                        input.a();
                        sized++;
                    }
                    // The last element is read outside the loop with no input.a() after it, so the
                    // outer loop's own input.a() call takes over for the next field.
                    data[sized] = new SyncSettings2();
                    input.readMessage(data[sized]);
                    this.segments = data;
                    break;
                case 50:
                    this.summary = input.e();
                    break;
                case 58:
                    // An existing header is reused, so a second field 7 merges into the same
                    // StatusBlock instead of replacing it.
                    if (this.header == null) {
                        this.header = new StatusBlock();
                    }
                    input.readMessage(this.header);
                    break;
                case 66:
                    // Field 8 merges into an existing footer in the same way as header.
                    if (this.footer == null) {
                        this.footer = new Attribute();
                    }
                    input.readMessage(this.footer);
                    break;
                case 74:
                    this.label = input.e();
                    break;
                case 82:
                    this.hint = input.e();
                    break;
                case 90:
                    this.category = input.e();
                    break;
                case 98:
                    this.url = input.e();
                    break;
                case 106:
                    this.iconUrl = input.e();
                    break;
                case 114:
                    this.source = input.e();
                    break;
                // Tag 120 is field 15 sent one value per tag (wire type 0); values are appended
                // with the same grow-and-copy pattern as segments.
                case 120:
                    int arrayLength = WireFormatNano.b(input, 120);
                    int i2 = this.timestamps == null ? 0 : this.timestamps.length;
                    long[] jArr = new long[(arrayLength + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.timestamps, 0, jArr, 0, i2);
                    }
                    // Reuses i from the field-5 branch as the write index, starting after the
                    // existing timestamps.
                    for (i = i2; i < jArr.length - 1; i++) {
                        jArr[i] = input.j();
                        input.a();
                    }
                    jArr[i] = input.j();
                    this.timestamps = jArr;
                    break;
                case 122:
                    // packed form of field 15: count the values first, then rewind and read them
                    tag = input.c(input.i());
                    int jCount = 0;
                    int j = input.o();
                    while (input.m() > 0) {
                        input.j();
                        jCount++;
                    }
                    input.e(j);
                    // The packed values are appended after any existing ones, so packed and
                    // unpacked occurrences of field 15 accumulate in one array in arrival order.
                    int length = this.timestamps == null ? 0 : this.timestamps.length;
                    long[] timestamps = new long[(length + jCount)];
                    if (length != 0) {
                        System.arraycopy(this.timestamps, 0, timestamps, 0, length);
                    }
                    while (length < timestamps.length) {
                        timestamps[length] = input.j();
                        length++;
                    }
                    this.timestamps = timestamps;
                    // Passes back the value saved in tag at the start of this branch, before the
                    // outer loop continues.
                    input.d(tag);
                    break;
                case 130:
                    this.note = input.e();
                    break;
                case 136:
                    this.flagged = input.d();
                    break;
                // Tag 146 is field 18, length-delimited; strings are appended after existing tags.
                case 146:
                    arrayLength = WireFormatNano.b(input, 146);
                    int i3 = this.tags == null ? 0 : this.tags.length;
                    String[] strArr = new String[(arrayLength + i3)];
                    if (i3 != 0) {
                        System.arraycopy(this.tags, 0, strArr, 0, i3);
                    }
                    while (i3 < strArr.length - 1) {
                        strArr[i3] = input.e();
                        input.a();
                        i3++;
                    }
                    strArr[i3] = input.e();
                    this.tags = strArr;
                    break;
                case 154:
                    // Field 19 uses the same append logic as segments, reusing i and data as the
                    // write index and new array.
                    arrayLength = WireFormatNano.b(input, 154);
                    i = this.extras == null ? 0 : this.extras.length;
                    data = new SyncSettings2[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.extras, 0, data, 0, i);
                    }
                    while (i < data.length - 1) {
                        data[i] = new SyncSettings2();
                        input.readMessage(data[i]);
                        input.a();
                        i++;
                    }
                    data[i] = new SyncSettings2();
                    input.readMessage(data[i]);
                    this.extras = data;
                    break;
                case 160:
                    // Field 20 accepts only 1 or 2; any other value leaves level unchanged.
                    int value2 = input.i();
                    switch (value2) {
                        case 1:
                        case 2:
                            this.level = value2;
                            break;
                        default:
                            break;
                    }
                    break;
                case 170:
                    this.locale = input.e();
                    break;
                case 176:
                    // Unlike kind and level, rank is stored without any range check, so any int is
                    // kept.
                    this.rank = input.i();
                    break;
                case 184:
                    this.visible = input.d();
                    break;
                case 192:
                    // count is stored as read, with no check.
                    this.count = input.i();
                    break;
                default:
                    // Unknown tags go to WireFormatNano.a; when it returns false, parsing stops
                    // and the partly filled record is returned.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns the same zero-length array on every call, creating it once under the InternalNano.a
     * lock with a second null check inside.
     */
    public static ApplicationRecord[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.a) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ApplicationRecord[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ApplicationRecord() {
        // -1 marks the serialized size as not yet computed, so MessageNano computes it on first
        // use.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationRecord)) {
            return false;
        }
        ApplicationRecord other = (ApplicationRecord) o;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!InternalNano.equals(this.segments, other.segments)) {
            return false;
        }
        if (this.summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(other.summary)) {
            return false;
        }
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!this.header.equals(other.header)) {
            return false;
        }
        if (this.footer == null) {
            if (other.footer != null) {
                return false;
            }
        } else if (!this.footer.equals(other.footer)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.hint == null) {
            if (other.hint != null) {
                return false;
            }
        } else if (!this.hint.equals(other.hint)) {
            return false;
        }
        if (this.category == null) {
            if (other.category != null) {
                return false;
            }
        } else if (!this.category.equals(other.category)) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!this.url.equals(other.url)) {
            return false;
        }
        if (this.iconUrl == null) {
            if (other.iconUrl != null) {
                return false;
            }
        } else if (!this.iconUrl.equals(other.iconUrl)) {
            return false;
        }
        if (this.source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!this.source.equals(other.source)) {
            return false;
        }
        if (!InternalNano.equals(this.timestamps, other.timestamps)) {
            return false;
        }
        if (this.note == null) {
            if (other.note != null) {
                return false;
            }
        } else if (!this.note.equals(other.note)) {
            return false;
        }
        if (this.flagged != other.flagged) {
            return false;
        }
        if (!InternalNano.equals(this.tags, other.tags)) {
            return false;
        }
        if (!InternalNano.equals(this.extras, other.extras)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.locale == null) {
            if (other.locale != null) {
                return false;
            }
        } else if (!this.locale.equals(other.locale)) {
            return false;
        }
        if (this.rank != other.rank) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i holds the locale hash, or 0 when locale is null, before it is folded in after level.
        int i = 0;
        // Starts from 527 (17 times 31) and multiplies by 31 before adding each field in
        // declaration order; booleans add 1231 or 1237, the same values as Boolean.hashCode, and a
        // null string or message adds 0.
        int hashCode = ((((((((((((((((((((527 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31 + this.kind) * 31 + InternalNano.hashCode(this.segments)) * 31 + (this.summary == null ? 0 : this.summary.hashCode())) * 31 + (this.header == null ? 0 : this.header.hashCode())) * 31 + (this.footer == null ? 0 : this.footer.hashCode())) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31 + (this.hint == null ? 0 : this.hint.hashCode())) * 31 + (this.category == null ? 0 : this.category.hashCode())) * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31 + InternalNano.hashCode(this.timestamps)) * 31 + (this.note == null ? 0 : this.note.hashCode())) * 31 + (this.flagged ? 1231 : 1237)) * 31 + InternalNano.hashCode(this.tags)) * 31 + InternalNano.hashCode(this.extras)) * 31 + this.level) * 31;
        if (this.locale != null) {
            i = this.locale.hashCode();
        }
        return ((((((hashCode + i) * 31) + this.rank) * 31) + (this.visible ? 1231 : 1237)) * 31) + this.count;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i = 0;
        // The string fields must be non-null here, because equals is called on each of them
        // directly and a null would throw NullPointerException.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (!this.description.equals("")) {
            output.writeString(2, this.description);
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        if (this.kind != 1) {
            output.a(4, this.kind);
        }
        if (this.segments != null && this.segments.length > 0) {
            // Null entries are skipped and add nothing to the output, matching
            // computeSerializedSize.
            for (int i2 = 0; i2 < this.segments.length; i2++) {
                SyncSettings2 element = this.segments[i2];
                if (element != null) {
                    output.a(5, element);
                }
            }
        }
        if (!this.summary.equals("")) {
            output.writeString(6, this.summary);
        }
        if (this.header != null) {
            output.a(7, this.header);
        }
        if (this.footer != null) {
            output.a(8, this.footer);
        }
        if (!this.label.equals("")) {
            output.writeString(9, this.label);
        }
        if (!this.hint.equals("")) {
            output.writeString(10, this.hint);
        }
        if (!this.category.equals("")) {
            output.writeString(11, this.category);
        }
        if (!this.url.equals("")) {
            output.writeString(12, this.url);
        }
        if (!this.iconUrl.equals("")) {
            output.writeString(13, this.iconUrl);
        }
        if (!this.source.equals("")) {
            output.writeString(14, this.source);
        }
        if (this.timestamps != null && this.timestamps.length > 0) {
            // One call per value under field 15; a long array cannot hold nulls, so no entry is
            // skipped.
            for (int i2 = 0; i2 < this.timestamps.length; i2++) {
                output.b(15, this.timestamps[i2]);
            }
        }
        if (!this.note.equals("")) {
            output.writeString(16, this.note);
        }
        if (this.flagged) {
            output.writeBool(17, this.flagged);
        }
        if (this.tags != null && this.tags.length > 0) {
            for (int i2 = 0; i2 < this.tags.length; i2++) {
                String element2 = this.tags[i2];
                if (element2 != null) {
                    output.writeString(18, element2);
                }
            }
        }
        if (this.extras != null && this.extras.length > 0) {
            // Uses the method-level i as the index, declared at the top of this method.
            while (i < this.extras.length) {
                SyncSettings2 element3 = this.extras[i];
                if (element3 != null) {
                    output.a(19, element3);
                }
                i++;
            }
        }
        if (this.level != 1) {
            output.a(20, this.level);
        }
        if (!this.locale.equals("")) {
            output.writeString(21, this.locale);
        }
        if (this.rank != 0) {
            output.a(22, this.rank);
        }
        // Field 23 is written only as false, since true is the initial value.
        if (!this.visible) {
            output.writeBool(23, this.visible);
        }
        if (this.count != 0) {
            output.a(24, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
        }
        if (this.enabled) {
            // A bool is a single varint byte, hence the +1 added to the tag size.
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.kind != 1) {
            size += CodedOutputByteBufferNano.f(4, this.kind);
        }
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                SyncSettings2 element = this.segments[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(5, element);
                }
            }
        }
        if (!this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.summary);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(7, this.header);
        }
        if (this.footer != null) {
            size += CodedOutputByteBufferNano.b(8, this.footer);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.label);
        }
        if (!this.hint.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.hint);
        }
        if (!this.category.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.category);
        }
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.url);
        }
        if (!this.iconUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.iconUrl);
        }
        if (!this.source.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.source);
        }
        if (this.timestamps != null && this.timestamps.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.timestamps.length; i++) {
                dataSize += CodedOutputByteBufferNano.a(this.timestamps[i]);
            }
            // Tag 120 fits in one varint byte, so each value costs one tag byte plus its own size:
            // three timestamps add 3 tag bytes.
            size = (size + dataSize) + (this.timestamps.length * 1);
        }
        if (!this.note.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.note);
        }
        if (this.flagged) {
            size += CodedOutputByteBufferNano.c(17) + 1;
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataSize2 = 0;
            int tagCount = 0;
            for (int i2 = 0; i2 < this.tags.length; i2++) {
                String element2 = this.tags[i2];
                if (element2 != null) {
                    tagCount++;
                    dataSize2 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
            }
            // Tag 146 exceeds 127 and needs two varint bytes, so each non-null tag costs 2; for
            // {"a", null, "b"} tagCount is 2, which adds 4 bytes plus each string's
            // length-prefixed size.
            size = (size + dataSize2) + (tagCount * 2);
        }
        if (this.extras != null && this.extras.length > 0) {
            for (int i3 = 0; i3 < this.extras.length; i3++) {
                SyncSettings2 element3 = this.extras[i3];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.b(19, element3);
                }
            }
        }
        if (this.level != 1) {
            size += CodedOutputByteBufferNano.f(20, this.level);
        }
        if (!this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(21, this.locale);
        }
        if (this.rank != 0) {
            size += CodedOutputByteBufferNano.f(22, this.rank);
        }
        if (!this.visible) {
            size += CodedOutputByteBufferNano.c(23) + 1;
        }
        if (this.count != 0) {
            // The field 24 size is added on the way out, when count is non-zero.
            return size + CodedOutputByteBufferNano.f(24, this.count);
        }
        return size;
    }
}
