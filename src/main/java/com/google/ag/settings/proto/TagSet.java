/*
 * Encodes, decodes, compares and hashes an extendable nano-protobuf message holding two repeated
 * string fields, tags and categories as fields 1 and 2, and a repeated int32 field, codes, as
 * field 3. Output uses one tagged entry per element, with null strings skipped; input accepts
 * codes both in that unpacked form and packed into one length-delimited block. Entries read from
 * the wire are appended to whatever the arrays already hold. Unrecognised fields are kept in
 * unknownFieldData and included in output, equals and hashCode.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TagSet extends ExtendableMessageNano {
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    public String[] categories = WireFormatNano.EMPTY_STRING_ARRAY;
    public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        String[] tagArray = this.tags;
        // Used only by the codes loop at the end; the string loops keep their own index.
        int i = 0;
        if (tagArray != null && tagArray.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            int index = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (index >= currentTags.length) {
                    break;
                }
                String element = currentTags[index];
                if (element != null) {
                    // computeStringSizeNoTag covers the length prefix plus the UTF-8 bytes; the
                    // one-byte tag per non-null element is added through dataCount below.
                    int elementSize = CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    dataCount++;
                    dataSize += elementSize;
                }
                index++;
            }
            // Example: tags {"a", null, "bc"} gives dataSize 2 + 3 = 5 and dataCount 2, adding 7;
            // the null slot costs nothing.
            size = size + dataSize + dataCount;
        }
        String[] categoryArray = this.categories;
        if (categoryArray != null && categoryArray.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            int index = 0;
            while (true) {
                String[] currentCategories = this.categories;
                if (index >= currentCategories.length) {
                    break;
                }
                String category = currentCategories[index];
                if (category != null) {
                    int elementSize = CodedOutputByteBufferNano.computeStringSizeNoTag(category);
                    dataCount++;
                    dataSize += elementSize;
                }
                index++;
            }
            size = size + dataSize + dataCount;
        }
        int[] codeArray = this.codes;
        // With no codes there is nothing more to add.
        if (codeArray == null || codeArray.length <= 0) {
            return size;
        }
        int dataSize = 0;
        while (true) {
            int[] currentCodes = this.codes;
            if (i >= currentCodes.length) {
                // Every code gets its own one-byte tag, since field 3 is written unpacked; e.g.
                // {1, -1} gives 1 + 10 data bytes plus 2 tags, 13 in all.
                return size + dataSize + (currentCodes.length * 1);
            }
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentCodes[i]);
            i++;
        }
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        String[] tagArray = this.tags;
        if (tagArray != null && tagArray.length > 0) {
            int i = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (i >= currentTags.length) {
                    break;
                }
                String tag = currentTags[i];
                if (tag != null) {
                    output.writeString(1, tag);
                }
                i++;
            }
        }
        String[] categoryArray = this.categories;
        if (categoryArray != null && categoryArray.length > 0) {
            int i = 0;
            while (true) {
                String[] currentCategories = this.categories;
                if (i >= currentCategories.length) {
                    break;
                }
                String category = currentCategories[i];
                if (category != null) {
                    output.writeString(2, category);
                }
                i++;
            }
        }
        int[] codeArray = this.codes;
        if (codeArray != null && codeArray.length > 0) {
            int i = 0;
            while (true) {
                int[] currentCodes = this.codes;
                if (i >= currentCodes.length) {
                    break;
                }
                // Each code is written with its own tag even though the decoder also accepts the
                // packed form.
                output.writeInt32(3, currentCodes[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries and
                // rewinds, so the array is enlarged once per run, with existing elements copied to
                // the front.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                String[] tagArray = this.tags;
                int length = tagArray == null ? 0 : tagArray.length;
                String[] newArray = new String[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.tags, 0, newArray, 0, length);
                }
                // readTag between elements consumes the next entry's repeated tag; the last
                // element is read without it so the outer loop sees the following tag. E.g. 1
                // existing tag and 2 incoming fill slot 1 in the loop and slot 2 after it.
                while (length < newArray.length - 1) {
                    newArray[length] = input.readString();
                    input.readTag();
                    length++;
                }
                newArray[length] = input.readString();
                this.tags = newArray;
            } else if (tag == 18) {
                // Same append logic as for tags, applied to field 2.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                String[] categoryArray = this.categories;
                int length = categoryArray == null ? 0 : categoryArray.length;
                String[] newArray = new String[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.categories, 0, newArray, 0, length);
                }
                while (length < newArray.length - 1) {
                    newArray[length] = input.readString();
                    input.readTag();
                    length++;
                }
                newArray[length] = input.readString();
                this.categories = newArray;
            } else if (tag == 24) {
                // Field 3 in unpacked form, one varint per tag 24, appended like the string
                // arrays.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                int[] codeArray = this.codes;
                int length = codeArray == null ? 0 : codeArray.length;
                int[] newArray = new int[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.codes, 0, newArray, 0, length);
                }
                while (length < newArray.length - 1) {
                    newArray[length] = input.readRawVarint32();
                    input.readTag();
                    length++;
                }
                newArray[length] = input.readRawVarint32();
                this.codes = newArray;
            } else if (tag == 26) {
                // packed encoding: count the values first, then rewind and read them
                int limit = input.pushLimit(input.readRawVarint32());
                // The block length read above bounds the counting loop through pushLimit; e.g. a
                // length of 3 followed by bytes 03 8E 02 holds two varints, 3 and 270, so
                // arrayLength becomes 2.
                int arrayLength = 0;
                int startPos = input.getPosition();
                while (input.getBytesUntilLimit() > 0) {
                    input.readRawVarint32();
                    arrayLength++;
                }
                // Rewinding to the start of the block lets the values be read a second time into
                // the newly sized array.
                input.rewindToPosition(startPos);
                int[] codeArray = this.codes;
                int length = codeArray == null ? 0 : codeArray.length;
                int[] newArray = new int[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.codes, 0, newArray, 0, length);
                }
                // No readTag here: packed values sit back to back inside one field.
                while (length < newArray.length) {
                    newArray[length] = input.readRawVarint32();
                    length++;
                }
                this.codes = newArray;
                // Restores the enclosing limit so parsing continues after the block.
                input.popLimit(limit);
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public TagSet() {
        // Starts with no unknown fields and with cachedSize -1, meaning the size is not yet
        // computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TagSet)) {
            return false;
        }
        TagSet other = (TagSet) o;
        // Arrays are compared element by element through InternalNano, then the unknown field
        // data.
        if (!InternalNano.equals(this.tags, other.tags) || !InternalNano.equals(this.categories, other.categories) || !InternalNano.equals(this.codes, other.codes)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the three arrays, then unknown field data, folded with seed 527 and
        // multiplier 31.
        return ((((((527 + InternalNano.hashCode(this.tags)) * 31) + InternalNano.hashCode(this.categories)) * 31) + InternalNano.hashCode(this.codes)) * 31) + unknownFieldDataHashCode();
    }
}
