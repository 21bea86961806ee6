/*
 * Holds a repeated enum-like list, codes, restricted to 0–6, and an unchecked int, kind. mergeFrom
 * accepts codes both as one value per tag and packed into one length-delimited block, appending to
 * codes already present and dropping unknown values in either form. writeTo always emits the
 * unpacked form, one tag per value, and computeSerializedSize relies on that by charging one tag
 * byte per element.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class FeatureSet extends MessageNano {
    /**
     * Starts as the shared empty int array; null is also treated as empty when merging, writing
     * and sizing.
     */
    public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
    public int kind = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    // Tag 8 is field 1 as a varint; this counts how many tag-8 entries follow in a
                    // row, starting with the current one, then rewinds so the values can be read
                    // below.
                    int repeatedCount = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int[] validValues = new int[repeatedCount];
                    int i = 0;
                    int validCount = 0;
                    while (i < repeatedCount) {
                        // The first value's tag was already read by the outer loop; each later
                        // value is preceded by its own tag, which is read past and discarded.
                        if (i != 0) {
                            input.readTag();
                        }
                        int readInt32 = input.readInt32();
                        // Example: values 2, 9, 5 give repeatedCount 3, validValues {2, 5, 0} and
                        // validCount 2, with 9 dropped.
                        switch (readInt32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                int nextCount = validCount + 1;
                                validValues[validCount] = readInt32;
                                validCount = nextCount;
                                break;
                        }
                        i++;
                    }
                    // Every path out of this if ends in break, so control never falls through into
                    // the packed case below.
                    if (validCount != 0) {
                        int length = this.codes == null ? 0 : this.codes.length;
                        // With no earlier codes and nothing dropped, the filled array is adopted
                        // as is; otherwise, as in the 2, 9, 5 case, a right-sized array gets old
                        // codes first and new valid ones after.
                        if (length == 0 && validCount == validValues.length) {
                            this.codes = validValues;
                            break;
                        } else {
                            int[] merged = new int[validCount + length];
                            if (length != 0) {
                                System.arraycopy(this.codes, 0, merged, 0, length);
                            }
                            System.arraycopy(validValues, 0, merged, length, validCount);
                            this.codes = merged;
                            break;
                        }
                    } else {
                        break;
                    }
                // Tag 10 is field 1 length-delimited, the packed form.
                case 10:
                    // packed encoding: count the known values first, then rewind and copy them
                    int limit = input.pushLimit(input.readInt32());
                    // The length prefix becomes a read limit so getBytesUntilLimit reaches 0 at
                    // the block's end, and startPos lets the second pass re-read the same bytes.
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                arrayLength++;
                                break;
                        }
                    }
                    // Example: a block holding 1, 8, 3 with two codes already present counts 2,
                    // rewinds and builds {old0, old1, 1, 3}; if no value is known, the bytes are
                    // consumed and codes stays unchanged.
                    if (arrayLength != 0) {
                        input.rewindToPosition(startPos);
                        int position = this.codes == null ? 0 : this.codes.length;
                        int[] newCodes = new int[arrayLength + position];
                        if (position != 0) {
                            System.arraycopy(this.codes, 0, newCodes, 0, position);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    int next = position + 1;
                                    newCodes[position] = value;
                                    position = next;
                                    break;
                            }
                        }
                        this.codes = newCodes;
                    }
                    // Restores the enclosing limit so parsing continues after the block.
                    input.popLimit(limit);
                    break;
                case 16:
                    // kind is stored without a range check, unlike codes.
                    this.kind = input.readInt32();
                    break;
            }
        }
    }

    public FeatureSet() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        // Each value gets its own field-1 tag, even if the input was packed.
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                outputByteBufferNano.writeInt32(1, this.codes[i]);
            }
        }
        if (this.kind != 0) {
            outputByteBufferNano.writeInt32(2, this.kind);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.codes == null || this.codes.length <= 0) {
            size = computeSerializedSize;
        } else {
            int dataSize = 0;
            for (int index = 0; index < this.codes.length; index++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.codes[index]);
            }
            // Field 1's varint tag is 8, one byte, so each element adds one byte on top of its
            // value's varint size.
            size = computeSerializedSize + dataSize + (this.codes.length * 1);
        }
        return this.kind != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, this.kind) : size;
    }
}
