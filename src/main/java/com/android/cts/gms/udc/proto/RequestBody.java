/*
 * Holds a byte array, a repeated list of integer ids, an integer mode limited to 0 through 3
 * during parsing, and an optional nested BlobBundle, and converts them to and from the protobuf
 * nano wire format. The parser accepts ids either one per tag or packed into a single
 * length-delimited block, and appends them to the ids already present in both cases. Output always
 * writes ids unpacked, one tag per value, and computeSerializedSize counts one tag byte per id to
 * match.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class RequestBody extends ExtendableMessageNano {
    public BlobBundle bundle;
    public byte[] data;
    /**
     * Starts as the shared empty int array. Parsing replaces it with a new, larger array rather
     * than growing it in place.
     */
    public int[] ids;
    public int mode;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.data = input.readBytes();
                    break;
                // Tag 16 is field 2 as a varint. The run of consecutive such tags is counted first
                // so that one array holds the old ids plus the run: ids {5} followed by a run of 2
                // give a 3-element array filled at indices 1 and 2.
                case 16:
                    int i;
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    if (this.ids == null) {
                        i = 0;
                    } else {
                        i = this.ids.length;
                    }
                    int[] newIds = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.ids, 0, newIds, 0, i);
                    }
                    while (i < newIds.length - 1) {
                        newIds[i] = input.i();
                        input.a();
                        i++;
                    }
                    // The final id of the run is read after the loop, which fills all but the last
                    // new slot.
                    newIds[i] = input.i();
                    this.ids = newIds;
                    break;
                case 18:
                    // Packed ids: count the values first, then rewind and read them.
                    int length = input.i();
                    int oldLimit = input.c(length);
                    arrayLength = 0;
                    int startPos = input.o();
                    while (input.m() > 0) {
                        input.i();
                        arrayLength++;
                    }
                    input.e(startPos);
                    if (this.ids == null) {
                        startPos = 0;
                    } else {
                        startPos = this.ids.length;
                    }
                    // Packed values are appended after the existing ids the same way, so 2
                    // existing ids and 3 packed values give a 5-element array filled from index 2.
                    int[] newArray = new int[(startPos + arrayLength)];
                    if (startPos != 0) {
                        System.arraycopy(this.ids, 0, newArray, 0, startPos);
                    }
                    while (startPos < newArray.length) {
                        newArray[startPos] = input.i();
                        startPos++;
                    }
                    this.ids = newArray;
                    input.d(oldLimit);
                    break;
                // Tag 24 is field 3. The variable length is reused to hold the mode value, and a
                // value outside 0 to 3 leaves mode unchanged.
                case 24:
                    length = input.i();
                    switch (length) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = length;
                        default:
                            break;
                    }
                    break;
                // Tag 34 is field 4. An existing bundle is merged into, so its blobs accumulate
                // when the tag repeats.
                case 34:
                    if (this.bundle == null) {
                        this.bundle = new BlobBundle();
                    }
                    input.readMessage(this.bundle);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public RequestBody() {
        this.data = WireFormatNano.EMPTY_BYTES;
        this.ids = WireFormatNano.EMPTY_INT_ARRAY;
        this.mode = 0;
        this.bundle = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestBody)) {
            return false;
        }
        RequestBody other = (RequestBody) o;
        if (!Arrays.equals(this.data, other.data)) {
            return false;
        }
        if (!InternalNano.equals(this.ids, other.ids)) {
            return false;
        }
        if (this.mode != other.mode) {
            return false;
        }
        if (this.bundle == null) {
            if (other.bundle != null) {
                return false;
            }
        } else if (!this.bundle.equals(other.bundle)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds data, ids, mode and bundle in that order with multiplier 31, starting from 527.
        // Adding the unknown-field hash only when it is nonzero equals adding it directly.
        int hashCode = (((((((Arrays.hashCode(this.data) + 527) * 31) + InternalNano.hashCode(this.ids)) * 31) + this.mode) * 31) + (this.bundle == null ? 0 : this.bundle.hashCode())) * 31;
        int unknownFieldDataHashCode = unknownFieldDataHashCode();
        if (unknownFieldDataHashCode != 0) {
            i = unknownFieldDataHashCode;
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.data);
        }
        // Each id is written as its own field-2 entry rather than packed, which the parser's
        // tag-16 case reads back.
        if (this.ids != null && this.ids.length > 0) {
            for (int id : this.ids) {
                output.a(2, id);
            }
        }
        if (this.mode != 0) {
            output.a(3, this.mode);
        }
        if (this.bundle != null) {
            output.a(4, this.bundle);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        }
        if (this.ids != null && this.ids.length > 0) {
            int dataSize = 0;
            for (int id : this.ids) {
                dataSize += CodedOutputByteBufferNano.b(id);
            }
            // Besides dataSize, each id adds one byte because its field-2 varint tag, 16, fits in
            // a single byte, so three ids add 3 to the size.
            size = (size + dataSize) + (this.ids.length * 1);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.f(3, this.mode);
        }
        if (this.bundle != null) {
            return size + CodedOutputByteBufferNano.b(4, this.bundle);
        }
        return size;
    }
}
