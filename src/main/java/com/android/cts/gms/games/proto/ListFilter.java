/*
 * Holds a region code, a repeated list of tag strings and a limit, and converts them to and from
 * the protocol buffer wire format with the nano runtime. region defaults to 1 and is written only
 * when it differs; limit defaults to 0. tags is written as one field-2 entry per non-null element.
 * mergeFrom appends incoming tags to any already present instead of replacing them.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.ListFilter
 */
public final class ListFilter extends MessageNano {
    /**
     * 1
     */
    public int region;

    /**
     * 2
     */
    public String[] tags;

    /**
     * 3
     */
    public int limit;

    public ListFilter() {
        this.region = 1;
        // Starts with the shared empty array rather than null. The decoder then grows a new array
        // instead of modifying this one.
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.limit = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof ListFilter)) {
                result = false;
            } else {
                ListFilter listFilter = (ListFilter) other;
                if (this.region != listFilter.region) {
                    result = false;
                } else if (!InternalNano.equals(this.tags, listFilter.tags)) {
                    result = false;
                } else if (this.limit != listFilter.limit) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // InternalNano.hashCode folds the array elements into the hash, so two filters with equal
        // tags in the same order hash alike.
        return ((((this.region + 527) * 31) + InternalNano.hashCode(this.tags)) * 31) + this.limit;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.region != 1) {
            output.writeInt32(1, this.region);
        }
        // Null elements are skipped, so an array {"a", null} writes only one tag.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if (this.limit != 0) {
            output.writeInt32(3, this.limit);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.region != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.region);
        }
        // count adds one byte per written element because tag 18 fits in a single varint byte. For
        // {"a", null, "bc"}, totalLength is 2 + 3 = 5 and count is 2, adding 7 in all.
        if (this.tags != null && this.tags.length > 0) {
            int totalLength = 0;
            int count = 0;
            int i = 0;
            while (i < this.tags.length) {
                String element = this.tags[i];
                if (element != null) {
                    count++;
                    totalLength += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                i++;
            }
            size = (size + totalLength) + count;
        }
        if (this.limit != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Accepts region 1 to 6. Any other value is read and discarded, so region
                    // keeps its previous value.
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.region = value;
                            continue;
                        default:
                            continue;
                    }
                }
                case 18:
                    int length;
                    // getRepeatedFieldArrayLength counts how many consecutive field-2 entries
                    // follow, starting with the current one, and then returns to the start of
                    // them. Example: one existing tag and two incoming ones give an array of
                    // three.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    if (this.tags == null) {
                        length = 0;
                    } else {
                        length = this.tags.length;
                    }
                    String[] strings = new String[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.tags, 0, strings, 0, length);
                    }
                    // Every string but the last is followed by a readTag that consumes the next
                    // field-2 tag. The last string is read after the loop, so the following tag is
                    // left for the outer loop's readTag.
                    while (length < strings.length - 1) {
                        strings[length] = input.readString();
                        input.readTag();
                        length++;
                    }
                    strings[length] = input.readString();
                    this.tags = strings;
                    break;
                case 24:
                    this.limit = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped. A false result, such as on an end-group tag,
                    // ends decoding.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
