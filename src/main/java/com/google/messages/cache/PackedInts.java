/*
 * Holds one repeated int field (field 1) as a nano protobuf message and accepts both wire
 * encodings. Tag 8 carries a single varint element, and tag 10 carries a length-delimited packed
 * run. Both paths append to items, so unpacked and packed entries arriving in any mix are
 * concatenated in arrival order. writeTo makes one call per element with field number 1, and
 * computeSerializedSize counts one tag byte per element to match; Record embeds this message as
 * its field 10.
 */
package com.google.messages.cache;

import com.google.protobuf.nano.WireFormatNano;

public final class PackedInts extends com.google.protobuf.nano.ExtendableMessageNano {
    public int[] items = WireFormatNano.EMPTY_INT_ARRAY;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int arrayLength;
                    // The unpacked run uses the same append scheme as the string lists: count the
                    // consecutive field-1 entries, copy the existing items first, read all but the
                    // last inside the loop and read the last one after it.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int length = this.items == null ? 0 : this.items.length;
                    int[] newArray = new int[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    arrayLength = length;
                    while (arrayLength < newArray.length - 1) {
                        newArray[arrayLength] = input.i();
                        input.a();
                        arrayLength++;
                    }
                    newArray[arrayLength] = input.i();
                    this.items = newArray;
                    continue;
                case 10:
                    // The packed payload is walked twice. The first loop only counts values, then
                    // the stream goes back to startPos, so the array gets its exact final size
                    // before the second loop fills it.
                    int limit = input.c(input.i());
                    int startPos = input.o();
                    i = 0;
                    while (input.m() > 0) {
                        input.i();
                        i++;
                    }
                    input.e(startPos);
                    length = this.items == null ? 0 : this.items.length;
                    newArray = new int[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    arrayLength = length;
                    // No extra input call follows each value on this path, so every slot, the last
                    // one included, is filled inside the loop; with 2 existing items and 3 packed
                    // values, slots 2–4 are read here.
                    while (arrayLength < newArray.length) {
                        newArray[arrayLength] = input.i();
                        arrayLength++;
                    }
                    this.items = newArray;
                    // The value saved in limit when the payload was entered is passed back once
                    // the run is read, before the next tag is handled.
                    input.d(limit);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public PackedInts() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.items != null && this.items.length > 0) {
            for (int element : this.items) {
                output.a(1, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            int dataSize = 0;
            for (int element : this.items) {
                dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(element);
            }
            // Adds the per-element sizes plus one tag byte for each element; two elements whose
            // sizes sum to 3 add 5 bytes.
            size = (size + dataSize) + (this.items.length * 1);
        }
        return size;
    }
}
