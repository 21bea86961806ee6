/*
 * Holds a repeated list of AdSizeList messages, so AdSize entries nest two levels deep, each list
 * written as protobuf field 1. mergeFrom appends consecutive field 1 entries to any existing
 * array. writeTo and computeSerializedSize iterate the same array and skip null elements, so the
 * computed size matches the bytes written. Equality and hashing compare the arrays through the
 * runtime's helpers, plus the unknown fields.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AdUnitContainer extends ExtendableMessageNano<AdUnitContainer> {
    public AdSizeList[] units = AdSizeList.emptyArray();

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
                    // Example: with no existing units and a run of one entry, the new array has
                    // one slot, the while loop does not run, and the final read after the loop
                    // fills slot 0.
                    int length = this.units == null ? 0 : this.units.length;
                    AdSizeList[] newArray = new AdSizeList[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.units, 0, newArray, 0, length);
                    }
                    i = length;
                    while (i < newArray.length - 1) {
                        newArray[i] = new AdSizeList();
                        reader.readMessage(newArray[i]);
                        // Consumes the tag of the next entry in the run. Without it, the next
                        // readMessage would start at the tag instead of the length prefix.
                        reader.readTag();
                        i++;
                    }
                    newArray[i] = new AdSizeList();
                    reader.readMessage(newArray[i]);
                    this.units = newArray;
                    break;
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdUnitContainer() {
        this.unknownFieldData = null;
        // A value of -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdUnitContainer) {
            AdUnitContainer other = (AdUnitContainer) o;
            if (InternalNano.equals(this.units, other.units)) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // InternalNano.hashCode combines the element hashes, and the result is mixed with 527 and
        // 31 in the same scheme as the other messages.
        return ((InternalNano.hashCode(this.units) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.units != null && this.units.length > 0) {
            for (int i = 0; i < this.units.length; i++) {
                AdSizeList element = this.units[i];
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
        if (this.units != null && this.units.length > 0) {
            for (int i = 0; i < this.units.length; i++) {
                AdSizeList element = this.units[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
