/*
 * Holds a string text (field 1, tag 10) and a repeated enum-like list values (field 2) that keeps
 * only entries 1 to 4. mergeFrom accepts the list unpacked under tag 16 or packed under tag 18
 * (2<<3 | 2), filters out other entries on both paths, and appends the survivors to any existing
 * array. writeTo always emits the list packed, after text, and computeSerializedSize reproduces
 * that layout: a tag byte, a length prefix and the element bytes.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringEnumList extends MessageNano {
    public String text = "";
    public int[] values = WireFormatNano.a;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.text = input.e();
                    continue;
                case 16:
                    // Unpacked entries: only the known enum values are kept
                    int arrayLength = WireFormatNano.b(input, 16);
                    // Sized for the case where every entry is kept; j counts the entries actually
                    // kept.
                    int[] validValues = new int[arrayLength];
                    int i = 0;
                    int j = 0;
                    while (i < arrayLength) {
                        // input.a() is called before every read except the first, that is, between
                        // entries.
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                int next = j + 1;
                                validValues[j] = value;
                                j = next;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                    // If nothing was kept, values is left exactly as it was.
                    if (j != 0) {
                        int oldLength;
                        if (this.values == null) {
                            oldLength = 0;
                        } else {
                            oldLength = this.values.length;
                        }
                        // With no old entries and nothing filtered out, validValues is used
                        // directly without copying. Example: arrayLength 3 reading 1, 7, 2 keeps j
                        // = 2, which differs from length 3, so a new 2-slot array receives 1 and
                        // 2.
                        if (oldLength == 0 && j == validValues.length) {
                            this.values = validValues;
                            continue;
                        }
                        int[] newValues = new int[(oldLength + j)];
                        if (oldLength != 0) {
                            System.arraycopy(this.values, 0, newValues, 0, oldLength);
                        }
                        // Kept entries go after the old ones; only the first j slots of
                        // validValues are copied.
                        System.arraycopy(validValues, 0, newValues, oldLength, j);
                        this.values = newValues;
                        continue;
                    } else {
                        continue;
                    }
                case 18:
                    // Packed entries: count the known values first, then rewind and read them
                    int limit = input.c(input.i());
                    int startPos = input.o();
                    int arrayLength2 = 0;
                    while (input.m() > 0) {
                        // The first pass counts only values that will be kept, so the new array is
                        // sized exactly.
                        switch (input.i()) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                arrayLength2++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no entry is kept, input.e is not called and values stays untouched;
                    // input.d(limit) still runs below.
                    if (arrayLength2 != 0) {
                        input.e(startPos);
                        int oldLength;
                        if (this.values == null) {
                            oldLength = 0;
                        } else {
                            oldLength = this.values.length;
                        }
                        int[] newValues2 = new int[(oldLength + arrayLength2)];
                        if (oldLength != 0) {
                            System.arraycopy(this.values, 0, newValues2, 0, oldLength);
                        }
                        int pos = oldLength;
                        // The second pass applies the same 1-to-4 test as the count, so pos ends
                        // at oldLength + arrayLength2. Example: packed 2, 9, 4 with 1 old value
                        // counts 2, allocates 3 and fills indices 1 and 2.
                        while (input.m() > 0) {
                            int value2 = input.i();
                            switch (value2) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    int nextPos = pos + 1;
                                    newValues2[pos] = value2;
                                    pos = nextPos;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.values = newValues2;
                    }
                    input.d(limit);
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public StringEnumList() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.text);
        // Skipped for null or empty values, so an empty list adds no tag and no length.
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int element : this.values) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // Writes tag 18 and the byte length of the run, then each element; the list goes out
            // packed even though both forms are accepted when parsing.
            output.d(18);
            output.d(dataSize);
            for (int element2 : this.values) {
                output.d(element2);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.text);
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int element : this.values) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // The 1 covers tag 18, which fits in one varint byte; the term on dataSize pairs with
            // the length written in writeTo, and the element sum must use the same call as
            // writeTo's dataSize loop.
            size = size + dataSize + 1 + CodedOutputByteBufferNano.e(dataSize);
        }
        return size;
    }
}
