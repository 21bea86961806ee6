/*
 * Holds a report message with an optional int, three optional booleans, an optional long, a
 * repeated ReportEntry list and a repeated string list, and converts it to and from the protobuf
 * nano wire form. Scalar fields stay null until they are read or set, and writeTo and
 * computeSerializedSize skip both null scalars and null list elements. Repeated fields grow on
 * each merge and keep earlier elements first. equals and hashCode cover the fields in field-number
 * order, then the unknown field data held by the base class.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class LocationReport8 extends d_2 {
    public Integer sequence = null;

    public Boolean enabled = null;

    /**
     * Starts as the shared empty array from ReportEntry.emptyArray, so an untouched report holds
     * no entries without allocating one.
     */
    public ReportEntry[] entries = ReportEntry.emptyArray();

    public Boolean verified = null;

    /**
     * Starts empty rather than null, though writeTo and computeSerializedSize still test for null.
     */
    public String[] tags = n.f;

    public Boolean pending = null;

    public Long timestamp = null;

    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            // Tags 8, 16, 32, 48 and 56 are the varint fields 1, 2, 4, 6 and 7, while tags 26 and
            // 42 are the length-delimited fields 3 and 5.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.sequence = Integer.valueOf(input.i());
                    continue;
                case 16:
                    this.enabled = Boolean.valueOf(input.d());
                    continue;
                case 26:
                    int arrayLength = n.b(input, 26);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Entries read in this run are appended after those already held. For example,
                    // 1 held entry and an arrayLength of 3 give a 4-slot array whose slots 1 to 3
                    // get fresh ReportEntry objects.
                    ReportEntry[] reportEntryArr = new ReportEntry[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, reportEntryArr, 0, length);
                    }
                    // Each new slot gets its own ReportEntry filled from the input. The call
                    // between elements is skipped after the last one, so the outer loop makes it
                    // when it fetches the next tag.
                    while (length < reportEntryArr.length - 1) {
                        reportEntryArr[length] = new ReportEntry();
                        input.a(reportEntryArr[length]);
                        input.a();
                        length++;
                    }
                    reportEntryArr[length] = new ReportEntry();
                    input.a(reportEntryArr[length]);
                    this.entries = reportEntryArr;
                    continue;
                case 32:
                    this.verified = Boolean.valueOf(input.d());
                    continue;
                case 42:
                    int tagsLength = n.b(input, 42);
                    int length2 = this.tags == null ? 0 : this.tags.length;
                    // Strings for field 5 are appended the same way, with earlier ones kept first.
                    String[] strArr = new String[(tagsLength + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.tags, 0, strArr, 0, length2);
                    }
                    while (length2 < strArr.length - 1) {
                        strArr[length2] = input.e();
                        input.a();
                        length2++;
                    }
                    strArr[length2] = input.e();
                    this.tags = strArr;
                    continue;
                case 48:
                    this.pending = Boolean.valueOf(input.d());
                    continue;
                case 56:
                    // Field 7 arrives as tag 56 (7<<3|0) and is stored as a Long.
                    this.timestamp = Long.valueOf(input.j());
                    continue;
                default:
                    // Unknown tags go to the base class; a false result ends parsing early and
                    // returns this.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LocationReport8() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationReport8)) {
            return false;
        }
        LocationReport8 locationReport8 = (LocationReport8) obj;
        if (this.sequence == null) {
            if (locationReport8.sequence != null) {
                return false;
            }
        } else if (!this.sequence.equals(locationReport8.sequence)) {
            return false;
        }
        if (this.enabled == null) {
            if (locationReport8.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(locationReport8.enabled)) {
            return false;
        }
        // The two list fields are checked through i_2.a at the positions of their field numbers,
        // between the scalar checks.
        if (!i_2.a(this.entries, locationReport8.entries)) {
            return false;
        }
        if (this.verified == null) {
            if (locationReport8.verified != null) {
                return false;
            }
        } else if (!this.verified.equals(locationReport8.verified)) {
            return false;
        }
        if (!i_2.a(this.tags, locationReport8.tags)) {
            return false;
        }
        if (this.pending == null) {
            if (locationReport8.pending != null) {
                return false;
            }
        } else if (!this.pending.equals(locationReport8.pending)) {
            return false;
        }
        if (this.timestamp == null) {
            if (locationReport8.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(locationReport8.timestamp)) {
            return false;
        }
        return unknownFieldDataEquals(locationReport8);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.sequence == null ? 0 : this.sequence.hashCode();
        int hashCode2 = ((((this.enabled == null ? 0 : this.enabled.hashCode()) + ((hashCode + 527) * 31)) * 31) + i_2.a(this.entries)) * 31;
        int hashCode3 = this.verified == null ? 0 : this.verified.hashCode();
        // Continues the 31-multiplier fold in field order. A null timestamp adds i, which is still
        // 0, so null fields add nothing beyond the multiplications.
        int result = ((((this.pending == null ? 0 : this.pending.hashCode()) + ((((hashCode3 + hashCode2) * 31) + i_2.a(this.tags)) * 31)) * 31) + (this.timestamp != null ? this.timestamp.hashCode() : i)) * 31;
        return result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        if (this.sequence != null) {
            output.a(1, this.sequence.intValue());
        }
        if (this.enabled != null) {
            output.a(2, this.enabled.booleanValue());
        }
        // Null slots in entries are skipped, so fewer elements than entries.length can be written;
        // computeSerializedSize skips the same slots.
        if (this.entries != null && this.entries.length > 0) {
            for (ReportEntry reportEntry : this.entries) {
                if (reportEntry != null) {
                    output.a(3, reportEntry);
                }
            }
        }
        if (this.verified != null) {
            output.a(4, this.verified.booleanValue());
        }
        if (this.tags != null && this.tags.length > 0) {
            for (String str : this.tags) {
                if (str != null) {
                    output.a(5, str);
                }
            }
        }
        if (this.pending != null) {
            output.a(6, this.pending.booleanValue());
        }
        if (this.timestamp != null) {
            // The long goes out as field 7, after field 6, which keeps ascending field order
            // before the base class adds unknown fields.
            output.a(7, this.timestamp.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.sequence != null) {
            computeSerializedSize += b_2.f(1, this.sequence.intValue());
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A boolean costs its tag size plus one byte for the value, so only its presence
            // matters, not whether it is true or false.
            computeSerializedSize += b_2.c(2) + 1;
        }
        if (this.entries != null && this.entries.length > 0) {
            int i = computeSerializedSize;
            for (ReportEntry reportEntry : this.entries) {
                if (reportEntry != null) {
                    i += b_2.b(3, reportEntry);
                }
            }
            computeSerializedSize = i;
        }
        if (this.verified != null) {
            this.verified.booleanValue();
            computeSerializedSize += b_2.c(4) + 1;
        }
        if (this.tags != null && this.tags.length > 0) {
            int i2 = 0;
            int i3 = 0;
            for (String str : this.tags) {
                if (str != null) {
                    i3++;
                    i2 += b_2.a(str);
                }
            }
            // Adds one tag byte per non-null string, since tag 42 fits in one byte; i3 counts only
            // non-null strings, matching writeTo.
            computeSerializedSize = computeSerializedSize + i2 + (i3 * 1);
        }
        if (this.pending != null) {
            this.pending.booleanValue();
            computeSerializedSize += b_2.c(6) + 1;
        }
        // timestamp is counted last, mirroring writeTo, so a change to either method must be made
        // in both.
        return this.timestamp != null ? computeSerializedSize + b_2.e(7, this.timestamp.longValue()) : computeSerializedSize;
    }
}
