/*
 * A protobuf nano message with repeated PlaceSection entries (field 2) and repeated PlaceTypeInfo
 * groups (field 3), the same field numbers and types that PlaceResponse2 uses. Because the numbers
 * match, bytes from this message parse as a PlaceResponse2 with extras left null. A PlaceResponse2
 * parsed as this message keeps its field 4 as unknown data, which writeTo emits again. mergeFrom
 * appends runs of records to each array, and writeTo and computeSerializedSize both skip null
 * slots.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PlaceSummary extends ExtendableMessageNano {
    /**
     * Both arrays start as shared zero-length arrays; mergeFrom always replaces them with new
     * arrays instead of writing into them.
     */
    public PlaceSection[] entries = PlaceSection.emptyArray();
    public PlaceTypeInfo[] groups = PlaceTypeInfo.getEmptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    tag = this.entries == null ? 0 : this.entries.length;
                    newArray = new PlaceSection[(tag + arrayLength)];
                    if (tag != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, tag);
                    }
                    // Each record but the last is followed by its repeated tag, which readTag
                    // consumes; the last record's trailing tag is left for the outer loop.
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
                    // Tag 26 is field 3; groups is grown in the same way, independently of
                    // entries.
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
                default:
                    // Any other tag is kept as unknown data; an end-group tag stops parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public PlaceSummary() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i walks groups, while the entries loop uses i2.
        int i = 0;
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                PlaceSection entry = this.entries[i2];
                // Null entries are skipped, so they are not written.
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
        // Unknown fields, such as a field 4 carried over from a PlaceResponse2 payload, are
        // written last.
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
        // Skips the same null groups slots as writeTo, keeping the size in step with the written
        // bytes.
        if (this.groups != null && this.groups.length > 0) {
            while (i < this.groups.length) {
                PlaceTypeInfo entry2 = this.groups[i];
                if (entry2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, entry2);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceSummary) {
            PlaceSummary placeSummary = (PlaceSummary) obj;
            // The arrays are compared through InternalNano, and then the unknown fields.
            equal = InternalNano.equals(this.entries, placeSummary.entries) && InternalNano.equals(this.groups, placeSummary.groups) && unknownFieldDataEquals(placeSummary);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the entries hash, the groups hash and the unknown-field hash using 527 and 31.
        return ((((InternalNano.hashCode(this.entries) + 527) * 31) + InternalNano.hashCode(this.groups)) * 31) + unknownFieldDataHashCode();
    }
}
