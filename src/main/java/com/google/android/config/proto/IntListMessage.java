/*
 * Holds a repeated int field, field 1, in the array values. writeTo emits one tagged entry per
 * element, and computeSerializedSize counts one tag byte plus the element's size from b for each,
 * so both walk the same array. mergeFrom accepts the field both as one value per tag (tag 8) and
 * as a packed length-delimited block (tag 10). In both cases it appends to the values already held
 * instead of replacing them.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class IntListMessage extends MessageNano {
    public int[] values;

    private static volatile IntListMessage[] emptyCache;

    public static IntListMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new IntListMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public IntListMessage() {
        // Starts as the shared empty int array, so a new message writes nothing; a null array is
        // treated the same way.
        this.values = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                output.a(1, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.values.length; i++) {
                dataSize += CodedOutputByteBufferNano.b(this.values[i]);
            }
            size += dataSize;
            // Tag 8 fits in one byte, so each element adds exactly one tag byte; three elements
            // add 3.
            size += 1 * this.values.length;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // getRepeatedFieldArrayLength counts the back-to-back tag-8 entries and
                    // rewinds to the first value, so the array grows only once; with 2 held values
                    // and 3 entries the new array has 5 slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.values == null ? 0 : this.values.length;
                    int[] newArray = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    // Every value but the last is followed by readTag, which steps over the next
                    // identical tag; the last is read without one, so the outer loop's readTag
                    // sees whatever tag follows the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.i();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.i();
                    this.values = newArray;
                    continue;
                case 10:
                    // packed encoding: count the values first, then rewind and read them
                    int length = input.pushLimit(input.i());
                    int arrayLength2 = 0;
                    int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.i();
                        arrayLength2++;
                    }
                    // The second pass reads the same values into the array sized by the first; an
                    // empty payload gives a count of 0 and leaves the contents of values as they
                    // were.
                    input.rewindToPosition(pos);
                    int i2 = this.values == null ? 0 : this.values.length;
                    int[] newArray2 = new int[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.values, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length) {
                        newArray2[i2] = input.i();
                        i2++;
                    }
                    this.values = newArray2;
                    input.popLimit(length);
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
