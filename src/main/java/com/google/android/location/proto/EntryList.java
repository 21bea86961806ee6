/*
 * Holds a repeated list of LocationReportList messages under protobuf field 1.
 * computeSerializedSize and writeTo walk entries in order and both skip null elements, so the
 * reported size matches what is written. mergeFrom appends newly read elements after any existing
 * ones instead of replacing the array, so parsing twice into one object concatenates the lists.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EntryList extends ExtendableMessageNano {
    public LocationReportList[] entries;

    public EntryList() {
        // Starts as the shared zero-length array rather than null, though the size, write and
        // parse paths all also accept null.
        this.entries = LocationReportList.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LocationReportList element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntryList)) {
            return false;
        }
        EntryList other = (EntryList) o;
        // z stays false unless the entries comparison succeeds, and only then are unknown fields
        // compared.
        if (InternalNano.a(this.entries, other.entries)) {
            z = unknownFieldDataEquals(other);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((InternalNano.a(this.entries) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    int i;
                    int length;
                    LocationReportList[] newArray;
                    // Tag 10 is field 1, length-delimited (1*8+2). arrayLength is the count of
                    // elements added on top of the i entries already held.
                    int arrayLength = WireFormatNano.b(input, 10);
                    if (this.entries == null) {
                        i = 0;
                    } else {
                        i = this.entries.length;
                    }
                    // Example: 2 existing entries and arrayLength 3 give a 5-slot array, with the
                    // first 2 copied across and slots 2 to 4 parsed below.
                    newArray = new LocationReportList[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (true) {
                        length = newArray.length;
                        if (i < length - 1) {
                            newArray[i] = new LocationReportList();
                            input.a(newArray[i]);
                            // The result is discarded. The last element takes the other branch and
                            // skips this call, so the outer loop's own call at the top picks up
                            // after it.
                            input.a();
                            i++;
                        } else {
                            newArray[i] = new LocationReportList();
                            input.a(newArray[i]);
                            // The array is swapped in only after every new slot is filled.
                            this.entries = newArray;
                            break;
                        }
                    }
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LocationReportList element = this.entries[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        super.writeTo(output);
    }
}
