/*
 * Represents a report message with two scalar fields that must be set, several optional integers,
 * nested messages and a repeated list of ModeCountRecord entries, all in the protobuf-nano wire
 * format. mergeFrom walks tags until case 0 or an unstored unknown field. It creates nested
 * messages on first use and merges later occurrences into the same object. writeTo emits fields 1
 * through 16 in field-number order, and computeSerializedSize adds up exactly the same fields, so
 * both must be edited in step. timestamp and sequence must be non-null before either is called,
 * because both methods unbox them without a check.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LocationReport7 extends ExtendableMessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(). It is volatile so the double-checked
     * initialization there publishes a fully built array to other threads.
     */
    private static volatile LocationReport7[] _emptyArray;
    /**
     * Starts as the shared empty array instead of null. Code reading it still checks for null,
     * because the field is public and may be reassigned.
     */
    public ModeCountRecord[] entries = ModeCountRecord.emptyArray();
    public SampleSet extraInfo = null;
    public QuadIntRecord extras = null;
    public ScanCounters details = null;
    /**
     * writeTo and computeSerializedSize unbox sequence and timestamp unconditionally, so a null in
     * either throws NullPointerException there.
     */
    public Integer sequence = null;
    public Integer value10 = null;
    public Integer sampleCount = null;
    public LocationSlots slots = null;
    public Integer scale = null;
    public Long timestamp = null;
    public Integer value6 = null;
    public Integer value7 = null;
    public Integer value8 = null;
    public Integer value9 = null;
    public ScanCounters primary = null;
    public ScanCounters secondary = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // The switch treats this int as a protobuf tag, field number times 8 plus wire type.
            // For example, 8 is field 1 as a varint, 26 is field 3 length-delimited, and 130 is
            // field 16 length-delimited.
            int tag = input.a();
            int i;
            ModeCountRecord[] newArray;
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Field 1 is the only value stored as a Long; every other scalar field here is
                    // an Integer.
                    this.timestamp = Long.valueOf(input.j());
                    continue;
                case 16:
                    this.sequence = Integer.valueOf(input.i());
                    continue;
                case 26:
                    // A nested message is created only the first time its tag appears. A later
                    // occurrence is merged into the existing object rather than replacing it.
                    if (this.primary == null) {
                        this.primary = new ScanCounters();
                    }
                    input.a(this.primary);
                    continue;
                case 34:
                    if (this.secondary == null) {
                        this.secondary = new ScanCounters();
                    }
                    input.a(this.secondary);
                    continue;
                case 42:
                    // Repeated field: grow the array and read every consecutive element with this tag.
                    int i2 = WireFormatNano.b(input, 42);
                    // A null entries array is treated as length 0, so new elements start at index
                    // 0.
                    if (this.entries == null) {
                        i = 0;
                    } else {
                        i = this.entries.length;
                    }
                    // The new length is the existing count plus i2. With 2 existing entries and i2
                    // of 3, the array has 5 slots: indexes 0 and 1 are copied, and 2 through 4 are
                    // filled here.
                    newArray = new ModeCountRecord[(i2 + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // The loop stops one short of the end, so the extra input.a() call after each
                    // element is made only between elements. The last slot, index 4 in the
                    // example, is filled after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ModeCountRecord();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new ModeCountRecord();
                    input.a(newArray[i]);
                    // The field is replaced only after every new slot is filled, so entries never
                    // refers to a half-filled array.
                    this.entries = newArray;
                    continue;
                case 48:
                    this.value6 = Integer.valueOf(input.i());
                    continue;
                case 56:
                    this.value7 = Integer.valueOf(input.i());
                    continue;
                case 64:
                    this.value8 = Integer.valueOf(input.i());
                    continue;
                case 72:
                    this.value9 = Integer.valueOf(input.i());
                    continue;
                case 80:
                    this.value10 = Integer.valueOf(input.i());
                    continue;
                case 90:
                    if (this.details == null) {
                        this.details = new ScanCounters();
                    }
                    input.a(this.details);
                    continue;
                case 98:
                    if (this.extraInfo == null) {
                        this.extraInfo = new SampleSet();
                    }
                    input.a(this.extraInfo);
                    continue;
                case 106:
                    if (this.slots == null) {
                        this.slots = new LocationSlots();
                    }
                    input.a(this.slots);
                    continue;
                case 112:
                    // Tags 112 and 120 are the varint encodings of fields 14 and 15 (14 * 8 and 15
                    // * 8).
                    this.sampleCount = Integer.valueOf(input.i());
                    continue;
                case 120:
                    this.scale = Integer.valueOf(input.i());
                    continue;
                case 130:
                    if (this.extras == null) {
                        this.extras = new QuadIntRecord();
                    }
                    input.a(this.extras);
                    continue;
                default:
                    // Unrecognized tags go to storeUnknownField. A false result ends parsing just
                    // as tag 0 does, and this is returned with whatever was merged so far.
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Double-checked locking on InternalNano.a. The unlocked null test avoids the lock once the
     * array exists, and the second test inside the lock stops two racing threads from each
     * creating an array.
     */
    public static LocationReport7[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                if (_emptyArray == null) {
                    _emptyArray = new LocationReport7[0];
                }
            }
        }
        return _emptyArray;
    }

    public LocationReport7() {
        // A cachedSize of -1 marks the serialized size as not yet computed, per the protobuf-nano
        // convention.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        // Fields are compared in field-number order, and the first mismatch returns false. For
        // each boxed or nested field, null equals only null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationReport7)) {
            return false;
        }
        LocationReport7 other = (LocationReport7) o;
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.sequence == null) {
            if (other.sequence != null) {
                return false;
            }
        } else if (!this.sequence.equals(other.sequence)) {
            return false;
        }
        if (this.primary == null) {
            if (other.primary != null) {
                return false;
            }
        } else if (!this.primary.equals(other.primary)) {
            return false;
        }
        if (this.secondary == null) {
            if (other.secondary != null) {
                return false;
            }
        } else if (!this.secondary.equals(other.secondary)) {
            return false;
        }
        if (!InternalNano.a(this.entries, other.entries)) {
            return false;
        }
        if (this.value6 == null) {
            if (other.value6 != null) {
                return false;
            }
        } else if (!this.value6.equals(other.value6)) {
            return false;
        }
        if (this.value7 == null) {
            if (other.value7 != null) {
                return false;
            }
        } else if (!this.value7.equals(other.value7)) {
            return false;
        }
        if (this.value8 == null) {
            if (other.value8 != null) {
                return false;
            }
        } else if (!this.value8.equals(other.value8)) {
            return false;
        }
        if (this.value9 == null) {
            if (other.value9 != null) {
                return false;
            }
        } else if (!this.value9.equals(other.value9)) {
            return false;
        }
        if (this.value10 == null) {
            if (other.value10 != null) {
                return false;
            }
        } else if (!this.value10.equals(other.value10)) {
            return false;
        }
        if (this.details == null) {
            if (other.details != null) {
                return false;
            }
        } else if (!this.details.equals(other.details)) {
            return false;
        }
        if (this.extraInfo == null) {
            if (other.extraInfo != null) {
                return false;
            }
        } else if (!this.extraInfo.equals(other.extraInfo)) {
            return false;
        }
        if (this.slots == null) {
            if (other.slots != null) {
                return false;
            }
        } else if (!this.slots.equals(other.slots)) {
            return false;
        }
        if (this.sampleCount == null) {
            if (other.sampleCount != null) {
                return false;
            }
        } else if (!this.sampleCount.equals(other.sampleCount)) {
            return false;
        }
        if (this.scale == null) {
            if (other.scale != null) {
                return false;
            }
        } else if (!this.scale.equals(other.scale)) {
            return false;
        }
        if (this.extras == null) {
            if (other.extras != null) {
                return false;
            }
        } else if (!this.extras.equals(other.extras)) {
            return false;
        }
        // Unknown field data retained by storeUnknownField also takes part. Two reports with
        // identical known fields but different unknown fields are therefore unequal.
        if (!unknownFieldDataEquals(other)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3 = 0;
        int hashCode = this.timestamp == null ? 0 : this.timestamp.hashCode();
        // This uses the same scheme as the other records. It starts at 527 (17 * 31), then for
        // each field in field-number order adds its hash, or 0 when null, and multiplies by 31.
        int i4 = (hashCode + 527) * 31;
        if (this.sequence == null) {
            hashCode = 0;
        } else {
            hashCode = this.sequence.hashCode();
        }
        hashCode = (hashCode + i4) * 31;
        if (this.primary == null) {
            i = 0;
        } else {
            i = this.primary.hashCode();
        }
        i = (i + hashCode) * 31;
        if (this.secondary == null) {
            i2 = 0;
        } else {
            i2 = this.secondary.hashCode();
        }
        // This folds in secondary, then the value InternalNano.a gives for entries, then
        // multiplies again, so entries sits between field 4 and field 6 in the chain.
        i2 = (((i + i2) * 31) + InternalNano.a(this.entries)) * 31;
        if (this.value6 == null) {
            i = 0;
        } else {
            i = this.value6.hashCode();
        }
        i = (i + i2) * 31;
        if (this.value7 == null) {
            i2 = 0;
        } else {
            i2 = this.value7.hashCode();
        }
        i2 = (i + i2) * 31;
        if (this.value8 == null) {
            i = 0;
        } else {
            i = this.value8.hashCode();
        }
        i = (i + i2) * 31;
        if (this.value9 == null) {
            i2 = 0;
        } else {
            i2 = this.value9.hashCode();
        }
        i2 = (i + i2) * 31;
        if (this.value10 == null) {
            i = 0;
        } else {
            i = this.value10.hashCode();
        }
        i = (i + i2) * 31;
        if (this.details == null) {
            i2 = 0;
        } else {
            i2 = this.details.hashCode();
        }
        i2 = (i + i2) * 31;
        if (this.extraInfo == null) {
            i = 0;
        } else {
            i = this.extraInfo.hashCode();
        }
        i = (i + i2) * 31;
        if (this.slots == null) {
            i2 = 0;
        } else {
            i2 = this.slots.hashCode();
        }
        i2 = (i + i2) * 31;
        if (this.sampleCount == null) {
            i = 0;
        } else {
            i = this.sampleCount.hashCode();
        }
        i = (i + i2) * 31;
        if (this.scale == null) {
            i2 = 0;
        } else {
            i2 = this.scale.hashCode();
        }
        i2 = (i + i2) * 31;
        if (this.extras != null) {
            i3 = this.extras.hashCode();
        }
        // extras is folded in last among the known fields, then unknownFieldDataHashCode() is
        // added without a further multiply.
        return ((i2 + i3) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // There is no null check here: timestamp (field 1) and sequence (field 2) are always
        // written, so both must be set first or this throws NullPointerException.
        output.b(1, this.timestamp.longValue());
        output.a(2, this.sequence.intValue());
        if (this.primary != null) {
            output.a(3, this.primary);
        }
        if (this.secondary != null) {
            output.a(4, this.secondary);
        }
        // Each non-null element is written as its own field-5 entry. Null slots in the array are
        // dropped rather than written.
        if (this.entries != null && this.entries.length > 0) {
            for (ModeCountRecord element : this.entries) {
                if (element != null) {
                    output.a(5, element);
                }
            }
        }
        if (this.value6 != null) {
            output.a(6, this.value6.intValue());
        }
        if (this.value7 != null) {
            output.a(7, this.value7.intValue());
        }
        if (this.value8 != null) {
            output.a(8, this.value8.intValue());
        }
        if (this.value9 != null) {
            output.a(9, this.value9.intValue());
        }
        if (this.value10 != null) {
            output.a(10, this.value10.intValue());
        }
        if (this.details != null) {
            output.a(11, this.details);
        }
        if (this.extraInfo != null) {
            output.a(12, this.extraInfo);
        }
        if (this.slots != null) {
            output.a(13, this.slots);
        }
        if (this.sampleCount != null) {
            output.a(14, this.sampleCount.intValue());
        }
        if (this.scale != null) {
            output.a(15, this.scale.intValue());
        }
        if (this.extras != null) {
            output.a(16, this.extras);
        }
        // Unknown fields kept during parsing are written by the superclass after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The two unconditional fields are counted without a null check, mirroring writeTo, so a
        // null timestamp or sequence throws here too.
        int size = super.computeSerializedSize() + (CodedOutputByteBufferNano.f(1, this.timestamp.longValue()) + CodedOutputByteBufferNano.f(2, this.sequence.intValue()));
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.b(3, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutputByteBufferNano.b(4, this.secondary);
        }
        // This mirrors the loop in writeTo: only non-null elements add to the size, so the count
        // and the bytes written stay in agreement.
        if (this.entries != null && this.entries.length > 0) {
            for (ModeCountRecord element : this.entries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(5, element);
                }
            }
        }
        if (this.value6 != null) {
            size += CodedOutputByteBufferNano.f(6, this.value6.intValue());
        }
        if (this.value7 != null) {
            size += CodedOutputByteBufferNano.f(7, this.value7.intValue());
        }
        if (this.value8 != null) {
            size += CodedOutputByteBufferNano.f(8, this.value8.intValue());
        }
        if (this.value9 != null) {
            size += CodedOutputByteBufferNano.f(9, this.value9.intValue());
        }
        if (this.value10 != null) {
            size += CodedOutputByteBufferNano.f(10, this.value10.intValue());
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.b(11, this.details);
        }
        if (this.extraInfo != null) {
            size += CodedOutputByteBufferNano.b(12, this.extraInfo);
        }
        if (this.slots != null) {
            size += CodedOutputByteBufferNano.b(13, this.slots);
        }
        if (this.sampleCount != null) {
            size += CodedOutputByteBufferNano.f(14, this.sampleCount.intValue());
        }
        if (this.scale != null) {
            size += CodedOutputByteBufferNano.f(15, this.scale.intValue());
        }
        if (this.extras != null) {
            // The last optional field returns directly instead of adding to size and falling
            // through; the total is the same.
            return size + CodedOutputByteBufferNano.b(16, this.extras);
        }
        return size;
    }
}
