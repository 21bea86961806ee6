/*
 * Holds a repeated string field, number 1, as a String array. mergeFrom appends every incoming
 * string to values. writeTo and computeSerializedSize walk the array in the same order and both
 * skip null entries, so the size matches what is written.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NameList extends ExtendableMessageNano {

    /**
     * May contain null entries, which are left out of both the output and the size.
     */
    public String[] values;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, wire type 2. The count from WireFormatNano.b extends the
                    // array with existing values kept in front, and input.a() runs between strings
                    // but not after the last one.
                    int i = WireFormatNano.b(input, 10);
                    int length = values == null ? 0 : values.length;
                    String[] strs = new String[length + i];
                    if (length != 0) {
                        System.arraycopy(values, 0, strs, 0, length);
                    }
                    while (length < strs.length) {
                        strs[length] = input.e();
                        length++;
                        if (length < strs.length) {
                            input.a();
                        }
                    }
                    values = strs;
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public NameList() {
        values = WireFormatNano.f;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                String str = values[i];
                if (str != null) {
                    output.a(1, str);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (values != null && values.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                if (value != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.a(value);
                }
            }
            // Each non-null string adds CodedOutputByteBufferNano.a of the string plus one byte
            // for tag 10. For ["x", null, "y"], dataCount is 2.
            size = (size + dataSize) + (dataCount * 1);
        }
        return size;
    }
}
