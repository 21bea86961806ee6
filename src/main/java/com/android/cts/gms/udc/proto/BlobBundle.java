/*
 * Holds a list of byte-array blobs on repeated field 1 and an optional DeviceDetails message on
 * field 2, and converts them to and from the protobuf nano wire format. Parsing appends each run
 * of blob entries to whatever array is already present, so merging twice accumulates blobs instead
 * of replacing them. Serialization skips null array elements. computeSerializedSize skips them the
 * same way, so the two stay in step.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class BlobBundle extends ExtendableMessageNano {
    /**
     * Starts as the shared empty array rather than null, though parsing and serialization still
     * check for null.
     */
    public byte[][] blobs;
    public DeviceDetails details;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // The run length counts consecutive field-1 entries. Existing blobs are copied
                // first and the new ones are appended, so 2 existing blobs plus a run of 3 give a
                // 5-element array filled at indices 2 to 4.
                case 10:
                    int i;
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    if (this.blobs == null) {
                        i = 0;
                    } else {
                        i = this.blobs.length;
                    }
                    byte[][] newArray = new byte[(i + arrayLength)][];
                    if (i != 0) {
                        System.arraycopy(this.blobs, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readBytes();
                        input.a();
                        i++;
                    }
                    // The final slot of the run is filled after the loop, which fills every new
                    // slot but the last.
                    newArray[i] = input.readBytes();
                    this.blobs = newArray;
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new DeviceDetails();
                    }
                    input.readMessage(this.details);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public BlobBundle() {
        this.blobs = WireFormatNano.EMPTY_BYTES_ARRAY;
        this.details = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlobBundle)) {
            return false;
        }
        BlobBundle other = (BlobBundle) o;
        // Blobs are compared by content through InternalNano, so two bundles with equal bytes in
        // equal order are equal even when they hold different arrays.
        if (!InternalNano.equals(this.blobs, other.blobs)) {
            return false;
        }
        if (this.details == null) {
            if (other.details != null) {
                return false;
            }
        } else if (!this.details.equals(other.details)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode2 = (InternalNano.hashCode(this.blobs) + 527) * 31;
        int hashCode3 = ((this.details == null ? 0 : this.details.hashCode()) + hashCode2) * 31;
        return hashCode3 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null elements are skipped, so the array read back from this output has no entry for
        // them.
        if (this.blobs != null && this.blobs.length > 0) {
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] element = this.blobs[i];
                if (element != null) {
                    output.writeBytes(1, element);
                }
            }
        }
        if (this.details != null) {
            output.a(2, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.blobs != null && this.blobs.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.blobs.length; i++) {
                byte[] element = this.blobs[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }
            // Each blob adds one byte for its tag, because the field-1 length-delimited tag, 10,
            // fits in a single varint byte. Two non-null blobs of 3 and 4 bytes add 4 + 5 + 2 =
            // 11.
            size = (size + dataSize) + (dataCount * 1);
        }
        if (this.details != null) {
            return size + CodedOutputByteBufferNano.b(2, this.details);
        }
        return size;
    }
}
