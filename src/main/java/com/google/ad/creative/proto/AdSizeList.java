/*
 * Holds a repeated list of AdSize messages, each written as a separate field 1 entry in protobuf
 * binary form. mergeFrom appends runs of field 1 entries to the existing array, so merging two
 * inputs concatenates their lists. writeTo and computeSerializedSize walk the same array and skip
 * null slots, so the size matches the bytes written. AdUnitContainer uses emptyArray for its own
 * repeated-field default.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AdSizeList extends ExtendableMessageNano<AdSizeList> {
    private static volatile AdSizeList[] cache;
    /**
     * Starts as the shared zero-length AdSize array rather than null, although parsing and writing
     * also handle null.
     */
    public AdSize[] items = AdSize.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        int i = 0;
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // Appends all consecutive entries with this tag to the existing array.
                    i = WireFormatNano.getRepeatedFieldArrayLength(reader, 10);
                    // getRepeatedFieldArrayLength counts how many consecutive tag-10 entries start
                    // here, including the one just read, and rewinds the reader. Example: 2
                    // existing items and 3 incoming entries give a 5-slot array, with the old
                    // items copied into slots 0 and 1.
                    int length = this.items == null ? 0 : this.items.length;
                    AdSize[] newArray = new AdSize[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    i = length;
                    // Each entry except the last is followed by reading the next tag, which the
                    // count makes another tag 10. The tag after the last entry is left for the
                    // outer loop to read.
                    while (i < newArray.length - 1) {
                        newArray[i] = new AdSize();
                        reader.readMessage(newArray[i]);
                        reader.readTag();
                        i++;
                    }
                    newArray[i] = new AdSize();
                    reader.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdSizeList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdSizeList) {
            AdSizeList other = (AdSizeList) o;
            if (InternalNano.equals(this.items, other.items)) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((InternalNano.hashCode(this.items) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null elements are skipped, so a list with gaps writes fewer entries than its length.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                AdSize element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                AdSize element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public static AdSizeList[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new AdSizeList[0];
                }
            }
        }
        return cache;
    }
}
