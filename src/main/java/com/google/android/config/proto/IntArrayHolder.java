/*
 * Parses and writes a message with an optional int type (field 1, tag 8) and a repeated int list
 * values (field 2). Values may arrive unpacked under tag 16 (2<<3 | 0) or packed under tag 18
 * (2<<3 | 2); both paths append to any existing array rather than replace it. writeTo always emits
 * values unpacked, one field-2 entry per element, and computeSerializedSize must count the same
 * shape.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntArrayHolder extends MessageNano {
    private static volatile IntArrayHolder[] _emptyArray;
    /**
     * Bit 1 is set when type is parsed; type and hasBits are private, so parsing is the only way
     * type gets written.
     */
    private int hasBits = 0;
    private int type = 0;
    public int[] values = WireFormatNano.a;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.type = input.i();
                    this.hasBits |= 1;
                    continue;
                case 16:
                    // arrayLength, from WireFormatNano.b, is the count of new entries; the new
                    // array is that count plus the old length, with old entries copied to the
                    // front.
                    int arrayLength = WireFormatNano.b(input, 16);
                    int[] newValues = new int[(arrayLength + (this.values == null ? 0 : this.values.length))];
                    int i = this.values == null ? 0 : this.values.length;
                    int j = newValues.length;
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, i);
                    }
                    // Reads one value per slot, calling input.a() between values but not after the
                    // last. Example: 2 old values and arrayLength 3 give length 5; indices 2 and 3
                    // are each followed by input.a(), index 4 is not and ends the loop.
                    while (true) {
                        int index = i;
                        if (index < j - 1) {
                            newValues[index] = input.i();
                            input.a();
                            i = index + 1;
                        } else {
                            newValues[index] = input.i();
                            this.values = newValues;
                            break;
                        }
                    }
                    continue;
                case 18:
                    // Packed entries: count them first, then rewind and read them
                    int limit = input.c(input.i());
                    // startPos is handed to input.e after counting, so the second pass reads the
                    // same entries the first pass counted.
                    int startPos = input.o();
                    int arrayLength2 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength2++;
                    }
                    input.e(startPos);
                    // Sized old length plus counted entries; e.g. 1 old value and 4 packed entries
                    // give 5 slots, with reads filling indices 1 to 4.
                    int[] newValues2 = new int[(arrayLength2 + (this.values == null ? 0 : this.values.length))];
                    int pos = this.values == null ? 0 : this.values.length;
                    int length = newValues2.length;
                    if (pos != 0) {
                        System.arraycopy(this.values, 0, newValues2, 0, pos);
                    }
                    while (true) {
                        int index = pos;
                        if (index >= length) {
                            break;
                        } else {
                            newValues2[index] = input.i();
                            pos = index + 1;
                        }
                    }
                    this.values = newValues2;
                    // limit, returned by input.c before reading, goes back to input.d once the run
                    // is consumed; the two calls are paired around the packed read.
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

    public static IntArrayHolder[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.a) {
                // Rechecked inside the lock so concurrent first calls share one array.
                if (_emptyArray == null) {
                    _emptyArray = new IntArrayHolder[0];
                }
            }
        }
        return _emptyArray;
    }

    public IntArrayHolder() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.hasBits & 1) != 0) {
            output.a(1, this.type);
        }
        // Skipped when values is null or empty, so nothing for field 2 is written.
        if (this.values != null && this.values.length > 0) {
            for (int element : this.values) {
                output.a(2, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            size += CodedOutputByteBufferNano.f(1, this.type);
        }
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int element : this.values) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // Adds the element data plus one byte per element for the field-2 tag, since tag 16
            // fits in a single varint byte.
            size = size + dataSize + (this.values.length * 1);
        }
        return size;
    }
}
