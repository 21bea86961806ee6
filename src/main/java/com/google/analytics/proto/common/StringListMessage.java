/*
 * Wraps a repeated string field, field 1, as a protobuf message. mergeFrom appends each run of
 * values to the existing array and writeTo emits each non-null string under its own tag.
 * computeSerializedSize counts the same non-null strings, so the two agree.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringListMessage extends ExtendableMessageNano {
    public String[] values;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Tag 10 is field 1 length-delimited. Earlier values are copied to the front
                    // and new strings fill the added slots: with 1 stored value and an arrayLength
                    // of 2, the array grows to 3 and slots 1 and 2 are filled.
                    int arrayLength = WireFormatNano.b(input, 10);
                    int i = this.values == null ? 0 : this.values.length;
                    String[] newArray = new String[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.e();
                        input.a();
                        i++;
                    }
                    // The last slot is filled outside the loop, so input.a() runs only between
                    // strings.
                    newArray[i] = input.e();
                    this.values = newArray;
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public StringListMessage() {
        this.values = WireFormatNano.f;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.values != null && this.values.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.a(element);
                }
            }
            // Each string adds one tag byte, because tag 10 is below 128 and fits in a single
            // varint byte: three non-null strings add 3 bytes on top of their data size.
            size = size + dataSize + (dataCount * 1);
        }
        return size;
    }
}
