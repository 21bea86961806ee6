/*
 * Holds two repeated fields and converts them to and from the protobuf-nano wire format: AdSlot2
 * messages under field 1 and strings under field 2. mergeFrom appends each run of consecutive
 * same-tag entries to the existing array rather than replacing it, so merging twice accumulates
 * items. writeTo and computeSerializedSize both skip null array elements and must stay in step,
 * because the computed size is used for length prefixes when this message is nested. Unrecognised
 * fields are kept and written after the known ones.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ComponentList extends ExtendableMessageNano<ComponentList> {

    /**
     * Defaults to a shared zero-length array, so an unset list is empty rather than null; every
     * method here still tolerates null.
     */
    public AdSlot2[] items = AdSlot2.emptyArray();
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts this entry plus the identical tags that immediately follow it,
                    // without consuming input, so the array is sized once per run.
                    int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 10);
                    int length = this.items == null ? 0 : this.items.length;
                    // Example: 2 existing items and a run of 3 new ones give length 5; the loop
                    // fills indices 2 and 3, and the lines after it fill index 4.
                    AdSlot2[] adSlot2Arr = new AdSlot2[repeatedFieldCount + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, adSlot2Arr, 0, length);
                    }
                    while (length < adSlot2Arr.length - 1) {
                        adSlot2Arr[length] = new AdSlot2();
                        codedReader.readMessage(adSlot2Arr[length]);
                        // Consumes the tag of the next element in the run; the counted run length
                        // guarantees it is the same tag 10.
                        codedReader.readTag();
                        length++;
                    }
                    // The last element is read without consuming a following tag, so the outer
                    // loop's readTag sees whatever field comes next.
                    adSlot2Arr[length] = new AdSlot2();
                    codedReader.readMessage(adSlot2Arr[length]);
                    this.items = adSlot2Arr;
                    break;
                case 18:
                    // Tag 18 is 2 << 3 | 2, a length-delimited string; the same read-ahead pattern
                    // as field 1 applies, with strings instead of messages.
                    int repeatedFieldCount2 = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 18);
                    int length2 = this.tags == null ? 0 : this.tags.length;
                    String[] strArr = new String[repeatedFieldCount2 + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.tags, 0, strArr, 0, length2);
                    }
                    while (length2 < strArr.length - 1) {
                        strArr[length2] = codedReader.readString();
                        codedReader.readTag();
                        length2++;
                    }
                    strArr[length2] = codedReader.readString();
                    this.tags = strArr;
                    break;
                default:
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ComponentList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComponentList) {
            ComponentList componentList = (ComponentList) obj;
            return InternalNano.equals(this.items, componentList.items) && InternalNano.equals(this.tags, componentList.tags) && unknownFieldDataEquals(componentList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((InternalNano.hashCode(this.items) + 527) * 31) + InternalNano.hashCode(this.tags)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        int i = 0;
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                AdSlot2 adSlot2 = this.items[i2];
                // Null elements are skipped, so the number of entries written can be smaller than
                // the array length.
                if (adSlot2 != null) {
                    codedWriter.writeMessage(1, adSlot2);
                }
            }
        }
        if (this.tags != null && this.tags.length > 0) {
            while (i < this.tags.length) {
                String str = this.tags[i];
                if (str != null) {
                    codedWriter.writeString(2, str);
                }
                i++;
            }
        }
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                AdSlot2 adSlot2 = this.items[i];
                if (adSlot2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, adSlot2);
                }
            }
        }
        // An absent or empty tag list adds nothing, so the total so far is returned as it stands.
        if (this.tags == null || this.tags.length <= 0) {
            return computeSerializedSize;
        }
        // Example: tags {"ab", null, "c"} give dataSize (1+2)+(1+1) = 5 and stringCount 2, adding
        // 7 bytes; computeStringSizeNoTag counts the varint length prefix plus the UTF-8 bytes.
        int dataSize = 0;
        int stringCount = 0;
        for (int i4 = 0; i4 < this.tags.length; i4++) {
            String str = this.tags[i4];
            if (str != null) {
                stringCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
            }
        }
        // Each string also takes a one-byte tag.
        return (computeSerializedSize + dataSize) + (stringCount * 1);
    }
}
