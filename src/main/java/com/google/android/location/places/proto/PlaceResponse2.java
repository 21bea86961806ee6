/*
 * A protobuf nano message holding repeated PlaceSection entries (field 2), repeated PlaceTypeInfo
 * groups (field 3) and an optional PlaceQueryResult (field 4). mergeFrom has no case for field 1,
 * so a record for it goes to the unknown-field store. mergeFrom appends each run of repeated
 * records to the matching array and merges extras into any existing instance. writeTo emits
 * non-null items in field order, and computeSerializedSize mirrors it exactly so the cached size
 * matches the output.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PlaceResponse2 extends ExtendableMessageNano {
    public PlaceSection[] entries = PlaceSection.emptyArray();
    public PlaceTypeInfo[] groups = PlaceTypeInfo.getEmptyArray();
    public PlaceQueryResult extras = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // In the repeated-field branches tag is reused as the write index; this works because each
        // branch breaks before the next readTag.
        int arrayLength;
        PlaceSection[] newArray;
        PlaceTypeInfo[] newArray2;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // Grow the repeated field and append the newly read elements
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // For example, 1 existing entry plus a run of 2 tag-18 records gives a 3-slot
                    // array, with slots 1 and 2 filled below.
                    tag = this.entries == null ? 0 : this.entries.length;
                    newArray = new PlaceSection[(tag + arrayLength)];
                    if (tag != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, tag);
                    }
                    // Every record except the last is followed by its repeated tag, which readTag
                    // consumes. The last record's trailing tag is left for the outer loop.
                    while (tag < newArray.length - 1) {
                        newArray[tag] = new PlaceSection();
                        input.readMessage(newArray[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray[tag] = new PlaceSection();
                    input.readMessage(newArray[tag]);
                    this.entries = newArray;
                    break;
                case 26:
                    // Tag 26 is field 3. groups grows independently of entries, so if records of
                    // the two fields interleave, each run is appended to its own array in arrival
                    // order.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    tag = this.groups == null ? 0 : this.groups.length;
                    newArray2 = new PlaceTypeInfo[(tag + arrayLength)];
                    if (tag != 0) {
                        System.arraycopy(this.groups, 0, newArray2, 0, tag);
                    }
                    while (tag < newArray2.length - 1) {
                        newArray2[tag] = new PlaceTypeInfo();
                        input.readMessage(newArray2[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray2[tag] = new PlaceTypeInfo();
                    input.readMessage(newArray2[tag]);
                    this.groups = newArray2;
                    break;
                case 34:
                    // Tag 34 is field 4; an existing extras is reused so that repeated records
                    // merge into it.
                    if (this.extras == null) {
                        this.extras = new PlaceQueryResult();
                    }
                    input.readMessage(this.extras);
                    break;
                default:
                    // Unrecognised tags, field 1 among them, are kept as unknown fields; an
                    // end-group tag stops parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public PlaceResponse2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i walks groups, while the entries loop uses its own counter i2.
        int i = 0;
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                PlaceSection entry = this.entries[i2];
                // Null slots are skipped, so they are absent from the output and from any
                // re-parsed copy.
                if (entry != null) {
                    output.writeMessage(2, entry);
                }
            }
        }
        if (this.groups != null && this.groups.length > 0) {
            while (i < this.groups.length) {
                PlaceTypeInfo entry2 = this.groups[i];
                if (entry2 != null) {
                    output.writeMessage(3, entry2);
                }
                i++;
            }
        }
        // extras is written after both repeated fields and before the unknown fields.
        if (this.extras != null) {
            output.writeMessage(4, this.extras);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                PlaceSection entry = this.entries[i2];
                if (entry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, entry);
                }
            }
        }
        // Skips the same null groups slots as writeTo, so the size and the written bytes agree.
        if (this.groups != null && this.groups.length > 0) {
            while (i < this.groups.length) {
                PlaceTypeInfo entry2 = this.groups[i];
                if (entry2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, entry2);
                }
                i++;
            }
        }
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.extras) : computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceResponse2) {
            PlaceResponse2 placeResponse2 = (PlaceResponse2) obj;
            // The two arrays are compared through InternalNano, extras by equals with null
            // matching only null, and unknown fields last.
            equal = InternalNano.equals(this.entries, placeResponse2.entries) && InternalNano.equals(this.groups, placeResponse2.groups) && (this.extras == null ? placeResponse2.extras == null : this.extras.equals(placeResponse2.extras)) && unknownFieldDataEquals(placeResponse2);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Folds entries, groups and extras (0 when null) with the 527 and 31 scheme, then adds the
        // unknown-field hash.
        int result = ((((InternalNano.hashCode(this.entries) + 527) * 31) + InternalNano.hashCode(this.groups)) * 31) + (this.extras == null ? 0 : this.extras.hashCode());
        return (result * 31) + unknownFieldDataHashCode();
    }
}
