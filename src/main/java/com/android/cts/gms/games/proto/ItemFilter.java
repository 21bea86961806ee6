/*
 * Holds a list of enum-like integers plus one int option in protobuf nano form. mergeFrom accepts
 * the list either unpacked, with one tag 8 per value, or packed, with one tag 10 followed by a
 * byte length and a run of varints. In both forms only values 0 through 6 are kept, and new values
 * are appended after any the array already holds. writeTo emits the list unpacked with one tag per
 * element, and computeSerializedSize counts it the same way.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemFilter extends MessageNano {
    /**
     * Starts as the library's shared zero-length array; mergeFrom assigns a new array instead of
     * writing into it.
     */
    public int[] values = WireFormatNano.EMPTY_INT_ARRAY;
    public int option = 0;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // unpacked repeated enum; unknown values are dropped
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    // getRepeatedFieldArrayLength counts how many consecutive tag-8 entries follow
                    // and returns the input to where it was, so arrayLength is the upper bound on
                    // values read here.
                    int[] newArray = new int[arrayLength];
                    int i = 0;
                    int j = 0;
                    while (i < arrayLength) {
                        // The first value's tag was already consumed by the outer readTag; each
                        // later value needs its tag read first.
                        if (i != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                newArray[j] = value;
                                j++;
                                break;
                        }
                        i++;
                    }
                    // j counts the kept values; for wire values 1, 9, 2, arrayLength is 3 and j is
                    // 2, so newArray is not full and only its first two slots are copied after the
                    // old elements.
                    if (j != 0) {
                        int oldLength = this.values == null ? 0 : this.values.length;
                        // When nothing was held before and every value was kept, newArray is taken
                        // as is without a copy.
                        if (oldLength == 0 && j == newArray.length) {
                            this.values = newArray;
                            break;
                        } else {
                            int[] newArray2 = new int[oldLength + j];
                            if (oldLength != 0) {
                                System.arraycopy(this.values, 0, newArray2, 0, oldLength);
                            }
                            System.arraycopy(newArray, 0, newArray2, oldLength, j);
                            this.values = newArray2;
                            break;
                        }
                    } else {
                        break;
                    }
                // The varint read first is the packed payload's byte length; pushLimit confines
                // the reads to it and returns the previous limit, which popLimit restores below.
                case 10:
                    // packed repeated enum: count the known values first, then rewind and copy them
                    int limit = input.pushLimit(input.readInt32());
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                arrayLength2++;
                                break;
                        }
                    }
                    // If no value was in range, no rewind happens; the first pass has already
                    // consumed the payload up to the limit.
                    if (arrayLength2 != 0) {
                        input.rewindToPosition(startPos);
                        // index starts after the existing elements so the packed values are
                        // appended; with 2 held and 3 in range, newArray3 has 5 slots and the
                        // copying starts at slot 2.
                        int index = this.values == null ? 0 : this.values.length;
                        int[] newArray3 = new int[arrayLength2 + index];
                        if (index != 0) {
                            System.arraycopy(this.values, 0, newArray3, 0, index);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value2 = input.readInt32();
                            switch (value2) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    newArray3[index] = value2;
                                    index++;
                                    break;
                            }
                        }
                        this.values = newArray3;
                    }
                    input.popLimit(limit);
                    break;
                case 16:
                    this.option = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ItemFilter() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object o) {
        return o == this || ((o instanceof ItemFilter) && InternalNano.equals(this.values, ((ItemFilter) o).values) && this.option == ((ItemFilter) o).option);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        return ((InternalNano.hashCode(this.values) + 527) * 31) + this.option;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null or empty array writes nothing for field 1.
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                output.writeInt32(1, this.values[i]);
            }
        }
        if (this.option != 0) {
            output.writeInt32(2, this.option);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int dataSize;
        int size = super.computeSerializedSize();
        if (this.values == null || this.values.length <= 0) {
            dataSize = size;
        } else {
            int dataSize2 = 0;
            for (int element : this.values) {
                dataSize2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
            }
            // Each element costs its varint size plus one byte for the tag 8; for values {1, 2}
            // that is 1 + 1 + 1 + 1 = 4 bytes.
            dataSize = size + dataSize2 + (this.values.length * 1);
        }
        if (this.option != 0) {
            return dataSize + CodedOutputByteBufferNano.computeInt32Size(2, this.option);
        }
        return dataSize;
    }
}
