/*
 * Holds a repeated enum field, number 1, as an int array. mergeFrom accepts the field as separate
 * entries (tag 8) or as one packed block (tag 10), keeps only values 0 to 3 and appends them after
 * any existing codes. writeTo and computeSerializedSize both treat every element as its own tagged
 * entry, followed by stored unknown fields.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EnumList extends ExtendableMessageNano {
    public int[] codes;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1, wire type 0 (1 << 3 | 0). The count from WireFormatNano.b
                // sizes the scratch array and bounds the loop, while values counts only the
                // entries kept.
                case 8:
                    int i = WireFormatNano.b(input, 8);
                    int[] iArr = new int[i];
                    int values = 0;
                    int j = 0;
                    while (j < i) {
                        // input.a() runs before every element except the first.
                        if (j != 0) {
                            input.a();
                        }
                        int value = input.i();
                        // Values outside 0 to 3 are read and dropped without advancing values. For
                        // example, entries 1, 5, 2 leave iArr as [1, 2, 0] with values = 2.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                switch (value) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                        int values2 = values + 1;
                                        iArr[values] = value;
                                        values = values2;
                                        break;
                                    default:
                                        break;
                                }
                            default:
                                break;
                        }
                        j++;
                    }
                    if (values != 0) {
                        int length = this.codes == null ? 0 : this.codes.length;
                        // With no prior codes and every entry kept, the scratch array already has
                        // the exact length and becomes codes as it is.
                        if (length == 0 && values == iArr.length) {
                            this.codes = iArr;
                            break;
                        }
                        // Otherwise the old codes and the kept prefix of iArr are joined. With
                        // codes [3], the example above gives [3, 1, 2].
                        int[] iArr2 = new int[(length + values)];
                        if (length != 0) {
                            System.arraycopy(this.codes, 0, iArr2, 0, length);
                        }
                        System.arraycopy(iArr, 0, iArr2, length, values);
                        this.codes = iArr2;
                        break;
                    }
                    break;
                // Tag 10 is field 1, wire type 2 (1 << 3 | 2). Counting first sizes the array
                // exactly, because unknown values are left out of the count.
                case 10:
                    // packed: count the known values first, then rewind and read them
                    int oldLimit = input.c(input.i());
                    int startPos = input.o();
                    int arrayLength = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                arrayLength++;
                                break;
                            default:
                                break;
                        }
                    }
                    // If no known value was found, codes stays unchanged and there is no rewind.
                    // Either way, oldLimit goes back to input.d before the next tag.
                    if (arrayLength != 0) {
                        input.e(startPos);
                        int arrayLimit = this.codes == null ? 0 : this.codes.length;
                        int[] iArr3 = new int[(arrayLength + arrayLimit)];
                        if (arrayLimit != 0) {
                            System.arraycopy(this.codes, 0, iArr3, 0, arrayLimit);
                        }
                        // Uses the same 0 to 3 filter as the count, so arrayLimit ends exactly at
                        // iArr3.length.
                        while (input.m() > 0) {
                            int value2 = input.i();
                            switch (value2) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    int arrayLimit2 = arrayLimit + 1;
                                    iArr3[arrayLimit] = value2;
                                    arrayLimit = arrayLimit2;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.codes = iArr3;
                    }
                    input.d(oldLimit);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EnumList() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.codes = WireFormatNano.a;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                output.a(1, this.codes[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.codes == null || this.codes.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (int element : this.codes) {
            dataSize += CodedOutputByteBufferNano.b(element);
        }
        // Each element adds CodedOutputByteBufferNano.b of its value plus one byte for tag 8,
        // which fits in a single byte. For codes [1, 2] that is b(1) + b(2) + 2.
        return (size + dataSize) + (this.codes.length * 1);
    }
}
