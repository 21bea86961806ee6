/*
 * A protobuf nano message combining an optional PlaceDetails header (field 1), repeated TypeFilter
 * entries (field 2), an optional PlacePair (field 3) and repeated strings (field 4). mergeFrom
 * merges the singular nested messages into any existing instances, appends to both repeated
 * arrays, and keeps unrecognised fields. writeTo emits fields in number order and skips null
 * values and null array slots. computeSerializedSize has to count exactly those bytes, because the
 * runtime uses the result for length prefixes. equals and hashCode cover all four fields plus the
 * unknown-field data.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PlaceDetails2 extends ExtendableMessageNano {
    public PlaceDetails header = null;
    public TypeFilter[] places = TypeFilter.emptyArray();
    public PlacePair metadata = null;
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // These locals are shared by the two repeated-field branches. In those branches tag is
        // reused as the write index, which works because the branch breaks and the loop then reads
        // a fresh tag.
        int arrayLength;
        TypeFilter[] newArray;
        String[] newArray2;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing header is reused, so a second tag-10 record merges into it
                    // instead of replacing it.
                    if (this.header == null) {
                        this.header = new PlaceDetails();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Grow the repeated field and append the newly read elements
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    tag = this.places == null ? 0 : this.places.length;
                    newArray = new TypeFilter[(tag + arrayLength)];
                    if (tag != 0) {
                        System.arraycopy(this.places, 0, newArray, 0, tag);
                    }
                    // Each record but the last is followed by another tag 18, which readTag
                    // consumes here. The tag after the final record is left for the outer loop to
                    // read.
                    while (tag < newArray.length - 1) {
                        newArray[tag] = new TypeFilter();
                        input.readMessage(newArray[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray[tag] = new TypeFilter();
                    input.readMessage(newArray[tag]);
                    this.places = newArray;
                    break;
                case 26:
                    // Reusing an existing metadata makes a repeated field-3 record merge into it.
                    if (this.metadata == null) {
                        this.metadata = new PlacePair();
                    }
                    input.readMessage(this.metadata);
                    break;
                case 34:
                    // Tag 34 is field 4, length-delimited. Strings are appended run by run in the
                    // same way as places.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    tag = this.tags == null ? 0 : this.tags.length;
                    newArray2 = new String[(tag + arrayLength)];
                    if (tag != 0) {
                        System.arraycopy(this.tags, 0, newArray2, 0, tag);
                    }
                    while (tag < newArray2.length - 1) {
                        newArray2[tag] = input.readString();
                        input.readTag();
                        tag++;
                    }
                    // The last string of the run is read without consuming the tag that follows
                    // it.
                    newArray2[tag] = input.readString();
                    this.tags = newArray2;
                    break;
                default:
                    // Unknown fields are stored for re-emission; an end-group tag stops parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public PlaceDetails2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // i walks tags later on, while the places loop uses its own counter i2.
        int i = 0;
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.places != null && this.places.length > 0) {
            for (int i2 = 0; i2 < this.places.length; i2++) {
                TypeFilter placesEntry = this.places[i2];
                if (placesEntry != null) {
                    output.writeMessage(2, placesEntry);
                }
            }
        }
        if (this.metadata != null) {
            output.writeMessage(3, this.metadata);
        }
        // Null strings in tags are skipped, so they are neither written nor counted in
        // computeSerializedSize.
        if (this.tags != null && this.tags.length > 0) {
            while (i < this.tags.length) {
                String tag = this.tags[i];
                if (tag != null) {
                    output.writeString(4, tag);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // Skips the same null places entries that writeTo skips.
        if (this.places != null && this.places.length > 0) {
            for (int i2 = 0; i2 < this.places.length; i2++) {
                TypeFilter placesEntry = this.places[i2];
                if (placesEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, placesEntry);
                }
            }
        }
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.metadata);
        }
        // A null or empty tags array adds nothing to the size.
        if (this.tags == null || this.tags.length <= 0) {
            return computeSerializedSize;
        }
        int dataSize = 0;
        int count = 0;
        while (i < this.tags.length) {
            String tag = this.tags[i];
            if (tag != null) {
                count++;
                // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes; the tag
                // byte is added separately below. For tags {"ab", null, "xyz"}, dataSize is
                // (1+2)+(1+3) = 7 and count is 2, adding 9 bytes in all.
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
            }
            i++;
        }
        // One tag byte per non-null string
        return (computeSerializedSize + dataSize) + (count * 1);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceDetails2) {
            PlaceDetails2 placeDetails2 = (PlaceDetails2) obj;
            // Every field is compared, with null nested messages matching only null; the repeated
            // arrays are compared through InternalNano.
            equal = (this.header == null ? placeDetails2.header == null : this.header.equals(placeDetails2.header)) && InternalNano.equals(this.places, placeDetails2.places) && (this.metadata == null ? placeDetails2.metadata == null : this.metadata.equals(placeDetails2.metadata)) && InternalNano.equals(this.tags, placeDetails2.tags) && unknownFieldDataEquals(placeDetails2);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int metadataHash = 0;
        int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
        int placesHash = InternalNano.hashCode(this.places);
        if (this.metadata != null) {
            metadataHash = this.metadata.hashCode();
        }
        // Folds header, places, metadata, tags and the unknown-field hash in field order, each
        // step multiplying by 31.
        return ((((((hashCode + placesHash) * 31) + metadataHash) * 31) + InternalNano.hashCode(this.tags)) * 31) + unknownFieldDataHashCode();
    }
}
