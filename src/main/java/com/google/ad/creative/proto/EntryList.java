/*
 * Holds a repeated list of AdEvent messages under field 1 and a repeated list of strings under
 * field 2, and converts them to and from the protobuf-nano wire format. During mergeFrom, each
 * consecutive run of the same tag is counted ahead, and the array is grown once and appended to,
 * so earlier contents are preserved. On output, the entries come first, then the strings, then any
 * unknown fields kept from parsing, with null array elements skipped throughout.
 * computeSerializedSize must mirror writeTo exactly, since the cached size becomes the length
 * prefix when this message is embedded in another.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EntryList extends ExtendableMessageNano<EntryList> {

    /**
     * Starts as a shared empty array rather than null, so callers can iterate without a null
     * check; a null assigned later is still handled.
     */
    public AdEvent[] entries = AdEvent.emptyArray();
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is 1 << 3 | 2; the helper peeks at how many identical tags follow in
                    // a row and restores the read position before returning.
                    int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 10);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Example: no existing entries and a run of 4 give length 4; the loop fills
                    // indices 0 to 2, each followed by a readTag, and index 3 is read after the
                    // loop.
                    AdEvent[] adEventArr = new AdEvent[repeatedFieldCount + length];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, adEventArr, 0, length);
                    }
                    while (length < adEventArr.length - 1) {
                        adEventArr[length] = new AdEvent();
                        codedReader.readMessage(adEventArr[length]);
                        // Skips over the repeated tag 10 that precedes the next element of the
                        // run.
                        codedReader.readTag();
                        length++;
                    }
                    // The final element stands alone so that the tag following the run is left
                    // unread for the outer switch.
                    adEventArr[length] = new AdEvent();
                    codedReader.readMessage(adEventArr[length]);
                    this.entries = adEventArr;
                    break;
                case 18:
                    int repeatedFieldCount2 = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 18);
                    // A null tags array counts as empty, and new strings are appended after any
                    // existing ones.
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
                    // The last string of the run is read without advancing past the next tag,
                    // matching the message case above.
                    strArr[length2] = codedReader.readString();
                    this.tags = strArr;
                    break;
                default:
                    // Unrecognised fields are stored so they survive a write; a false return stops
                    // the merge and returns this.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public EntryList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EntryList) {
            EntryList entryList = (EntryList) obj;
            // Both arrays are compared through InternalNano, and unknown fields must also match
            // for equality.
            return InternalNano.equals(this.entries, entryList.entries) && InternalNano.equals(this.tags, entryList.tags) && unknownFieldDataEquals(entryList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((InternalNano.hashCode(this.entries) + 527) * 31) + InternalNano.hashCode(this.tags)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        int i = 0;
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                AdEvent adEvent = this.entries[i2];
                // A null slot is not written, so a later parse yields an array without that
                // position.
                if (adEvent != null) {
                    codedWriter.writeMessage(1, adEvent);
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
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                AdEvent adEvent = this.entries[i];
                if (adEvent != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, adEvent);
                }
            }
        }
        // Returns early when there are no strings, so nothing is added for field 2.
        if (this.tags == null || this.tags.length <= 0) {
            return computeSerializedSize;
        }
        // Example: a single 200-byte string needs a 2-byte varint length (200 exceeds 127), so
        // dataSize is 202 and the one tag byte brings the total added to 203.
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
