/*
 * Holds an optional int32 count under field 1 and a repeated list of AdLabel messages under field
 * 3, and converts them to and from the protobuf-nano wire format. mergeFrom appends each run of
 * consecutive field-3 entries to the existing array, so repeated merges accumulate entries, while
 * a later count overwrites an earlier one. Nothing here ties count to the length of entries: each
 * is read, written and compared on its own. writeTo and computeSerializedSize walk the same fields
 * with the same null checks, which keeps the cached size consistent with the bytes written.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class CountedEntryList extends ExtendableMessageNano<CountedEntryList> {

    /**
     * Null means unset; any int32 is accepted, including negatives.
     */
    public Integer count = null;
    public AdLabel[] entries = AdLabel.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.count = codedReader.readInt32();
                    break;
                case 26:
                    // Tag 26 is 3 << 3 | 2, a length-delimited field 3; this call counts the
                    // current entry and the identical tags right after it without consuming input.
                    int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(codedReader, 26);
                    int length = this.entries == null ? 0 : this.entries.length;
                    AdLabel[] adLabelArr = new AdLabel[repeatedFieldCount + length];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, adLabelArr, 0, length);
                    }
                    // Example: 1 existing entry and a run of 2 give an array of 3; the loop reads
                    // index 1 and the tag after it, then the lines after the loop read index 2.
                    while (length < adLabelArr.length - 1) {
                        adLabelArr[length] = new AdLabel();
                        codedReader.readMessage(adLabelArr[length]);
                        codedReader.readTag();
                        length++;
                    }
                    adLabelArr[length] = new AdLabel();
                    // Reading no tag after the final element leaves the next field's tag for the
                    // outer loop.
                    codedReader.readMessage(adLabelArr[length]);
                    this.entries = adLabelArr;
                    break;
                default:
                    // Unrecognised tags are skipped and stored; a false return ends parsing with
                    // the fields read so far.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public CountedEntryList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CountedEntryList) {
            CountedEntryList countedEntryList = (CountedEntryList) obj;
            // Entries are compared element by element through InternalNano, and count only matches
            // when both are null or both hold the same value.
            return (this.count == null ? countedEntryList.count == null : this.count.equals(countedEntryList.count)) && InternalNano.equals(this.entries, countedEntryList.entries) && unknownFieldDataEquals(countedEntryList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((((this.count == null ? 0 : this.count.hashCode()) + 527) * 31) + InternalNano.hashCode(this.entries)) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.count != null) {
            codedWriter.writeInt32(1, this.count.intValue());
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                AdLabel adLabel = this.entries[i];
                // Null array slots are skipped here, and computeSerializedSize skips them the same
                // way.
                if (adLabel != null) {
                    codedWriter.writeMessage(3, adLabel);
                }
            }
        }
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.count != null) {
            // computeInt32Size sign-extends negatives, so a negative count costs ten value bytes
            // plus its one-byte tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.count.intValue());
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                AdLabel adLabel = this.entries[i];
                if (adLabel != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, adLabel);
                }
            }
        }
        return computeSerializedSize;
    }
}
