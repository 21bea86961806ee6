/*
 * Holds a timestamp (field 1), repeated ScanResultInfo entries (field 2), an integer flags (field
 * 3), repeated NamedValue2 readings (field 4) and an integer source (field 5) in the protobuf nano
 * message format. mergeFrom reads tags in a loop, overwriting scalars and appending each run of
 * repeated records to the existing array. writeTo and computeSerializedSize walk the fields in
 * number order, skipping null optionals and null array slots, so they must change together. equals
 * and hashCode cover all five fields plus unknown-field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LocationBatch extends ExtendableMessageNano {
    /**
     * Shared zero-length array for getEmptyArray. It is volatile so that the double-checked init
     * publishes it to other threads.
     */
    private static volatile LocationBatch[] sEmptyArray;

    /**
     * Field 1, read at tag 8. It is the one field that writeTo and computeSerializedSize use with
     * no null check, unlike the other four fields.
     */
    public Long timestampMs = null;

    /**
     * Field 2. Each run of tag-18 records is appended after the entries already present.
     */
    public ScanResultInfo[] entries = ScanResultInfo.getEmptyArray();

    /**
     * Field 5, read at tag 40, although it is declared before flags.
     */
    public Integer source = null;

    /**
     * Field 4. Runs of tag-34 records are appended in the same way as entries.
     */
    public NamedValue2[] readings = NamedValue2.emptyArray();

    /**
     * Field 3, read at tag 24.
     */
    public Integer flags = null;

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with wire type 0. A repeated occurrence overwrites the earlier
                // value.
                case 8: {
                    this.timestampMs = input.j();
                    continue;
                }
                case 18: {
                    // Counts consecutive tag-18 records, including the current one, so b is at
                    // least 1 and the new array has at least one fresh slot.
                    final int b = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length;
                    if (this.entries == null) {
                        length = 0;
                    }
                    else {
                        length = this.entries.length;
                    }
                    final ScanResultInfo[] entries = new ScanResultInfo[length + b];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, length);
                    }
                    int n = length;
                    // Each record but the last is followed by readTag, which consumes the next tag
                    // 18. The tag after the last record is read by the outer loop. Example: with
                    // entries empty and a single record, b is 1, the loop is skipped and the
                    // record lands at index 0 below.
                    for (; n < entries.length - 1; ++n) {
                        entries[n] = new ScanResultInfo();
                        input.readMessage(entries[n]);
                        input.readTag();
                    }
                    entries[n] = new ScanResultInfo();
                    input.readMessage(entries[n]);
                    this.entries = entries;
                    continue;
                }
                // Tag 24 is field 3, stored in flags as read, with no range filter.
                case 24: {
                    this.flags = input.i();
                    continue;
                }
                case 34: {
                    // Field 4 (34 >> 3 = 4, wire type 2) uses the same count, copy and append
                    // pattern as field 2.
                    final int b2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length2;
                    if (this.readings == null) {
                        length2 = 0;
                    }
                    else {
                        length2 = this.readings.length;
                    }
                    final NamedValue2[] readings = new NamedValue2[length2 + b2];
                    if (length2 != 0) {
                        System.arraycopy(this.readings, 0, readings, 0, length2);
                    }
                    int n2 = length2;
                    for (; n2 < readings.length - 1; ++n2) {
                        readings[n2] = new NamedValue2();
                        input.readMessage(readings[n2]);
                        input.readTag();
                    }
                    readings[n2] = new NamedValue2();
                    input.readMessage(readings[n2]);
                    this.readings = readings;
                    continue;
                }
                // Tag 40 is field 5, stored in source.
                case 40: {
                    this.source = input.i();
                    continue;
                }
                default: {
                    // A false result marks an end-group tag and ends this message. Otherwise the
                    // unknown field is kept for re-serialization.
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    public static LocationBatch[] getEmptyArray() {
        if (LocationBatch.sEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (LocationBatch.sEmptyArray == null) {
                    LocationBatch.sEmptyArray = new LocationBatch[0];
                }
            }
        }
        return LocationBatch.sEmptyArray;
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public LocationBatch() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * @param o
     *        object to compare to
     *
     * @return true if equal
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationBatch)) {
            return false;
        }
        final LocationBatch locationBatch = (LocationBatch)o;
        // Compares timestamp, entries, source, readings and then flags. Any difference breaks out
        // to false, and only a full match reaches the unknown-field comparison.
        mismatch: {
            if (this.timestampMs == null) {
                if (locationBatch.timestampMs != null) {
                    break mismatch;
                }
            }
            else if (!this.timestampMs.equals(locationBatch.timestampMs)) {
                break mismatch;
            }
            // Both arrays are compared through InternalNano.equals rather than by reference.
            if (!InternalNano.equals((Object[])this.entries, (Object[])locationBatch.entries)) {
                break mismatch;
            }
            if (this.source == null) {
                if (locationBatch.source != null) {
                    break mismatch;
                }
            }
            else if (!this.source.equals(locationBatch.source)) {
                break mismatch;
            }
            if (!InternalNano.equals((Object[])this.readings, (Object[])locationBatch.readings)) {
                break mismatch;
            }
            if (this.flags == null) {
                if (locationBatch.flags == null) {
                    return this.unknownFieldDataEquals(locationBatch) ? b : false;
                }
            }
            else if (this.flags.equals(locationBatch.flags)) {
                return this.unknownFieldDataEquals(locationBatch) ? b : false;
            }
        }
        b = false;
        return b;
    }

    /**
     * @return
     *    the computed hash code
     */
    @Override
    public final int hashCode() {
        final int n = 0;
        final int n2 = 0;
        final int n3 = 0;
        int hashCode;
        if (this.timestampMs == null) {
            hashCode = n;
        }
        else {
            hashCode = this.timestampMs.hashCode();
        }
        int hashCode2;
        if (this.source == null) {
            hashCode2 = n2;
        }
        else {
            hashCode2 = this.source.hashCode();
        }
        int intValue;
        if (this.flags == null) {
            intValue = n3;
        }
        else {
            intValue = this.flags.intValue();
        }
        // Folds timestamp, entries, source, readings, flags and unknown data in that order, each
        // step multiplying by 31 from a seed of 17 (527 = 17 * 31). Reordering the terms changes
        // every hash value.
        return (((hashCode2 + ((hashCode + 527) * 31 + InternalNano.hashCode((Object[])this.entries)) * 31) * 31 + InternalNano.hashCode((Object[])this.readings)) * 31 + intValue) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        // Fields are emitted in ascending field number 1 to 5, the same order in which
        // computeSerializedSize counts them.
        output.b(1, this.timestampMs);
        // Null slots are skipped both here and in computeSerializedSize, so they leave no trace in
        // the output.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                final ScanResultInfo scanResultInfo = this.entries[i];
                if (scanResultInfo != null) {
                    output.writeMessage(2, scanResultInfo);
                }
            }
        }
        // flags is field 3, so it goes between entries (2) and readings (4), even though source is
        // declared earlier.
        if (this.flags != null) {
            output.a(3, this.flags);
        }
        if (this.readings != null && this.readings.length > 0) {
            for (int j = 0; j < this.readings.length; ++j) {
                final NamedValue2 namedValue2 = this.readings[j];
                if (namedValue2 != null) {
                    output.writeMessage(4, namedValue2);
                }
            }
        }
        if (this.source != null) {
            output.a(5, this.source);
        }
        // Unknown fields and extensions follow the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Field 1 is added with no null check, matching how writeTo emits it.
        int n = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestampMs);
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                final ScanResultInfo scanResultInfo = this.entries[i];
                if (scanResultInfo != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(2, scanResultInfo);
                }
            }
        }
        if (this.flags != null) {
            n += CodedOutputByteBufferNano.f(3, this.flags);
        }
        // Counts each non-null readings element under field 4, under the same condition that
        // writeTo uses.
        if (this.readings != null && this.readings.length > 0) {
            for (int j = 0; j < this.readings.length; ++j) {
                final NamedValue2 namedValue2 = this.readings[j];
                if (namedValue2 != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(4, namedValue2);
                }
            }
        }
        if (this.source != null) {
            n += CodedOutputByteBufferNano.f(5, this.source);
        }
        return n;
    }
}
