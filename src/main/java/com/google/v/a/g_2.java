/*
 * Holds a protobuf message with a string, a repeated string list and two optional nested messages,
 * an f_2 and an i_2, and reads and writes it in the wire format. mergeFrom appends repeated
 * strings to those already present and merges nested messages into existing instances. writeTo and
 * computeSerializedSize skip empty strings, null list entries and null messages in the same way,
 * which keeps the cached size equal to the bytes written.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class g_2 extends ExtendableMessageNano {
    public String a = "";
    /**
     * Field 2: null entries are never written and are not counted in the size.
     */
    public String[] b = WireFormatNano.f;
    public f_2 c = null;
    public i_2 d = null;

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.a.equals("")) {
            String _value = this.a;
            output.writeString(1, _value);
        }
        if (this.b != null && this.b.length > 0) {
            for (int index = 0; index < this.b.length; index++) {
                String _value = this.b[index];
                if (_value != null) {
                    output.writeString(2, _value);
                }
            }
        }
        // A nested message that is present but empty is still written, since only null is skipped.
        if (this.c != null) {
            f_2 _value = this.c;
            output.a(3, _value);
        }
        if (this.d != null) {
            i_2 _value = this.d;
            output.a(4, _value);
        }
        super.writeTo(output);
    }

    public g_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.e();
                    this.a = value;
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    // New strings are appended after the existing ones. With 1 existing and
                    // arrayLength 2, arr has length 3, the loop fills slot 1, and slot 2 is read
                    // after the loop with no input.a() call following it.
                    String[] arr = new String[i + arrayLength];
                    if (i != 0) System.arraycopy(this.b, 0, arr, 0, i);
                    for (; i < arr.length - 1; i++) {
                        arr[i] = input.e();
                        input.a();
                    }
                    arr[i] = input.e();
                    this.b = arr;
                    break;
                }
                case 26: {
                    // Reusing an existing f_2 means repeated occurrences of field 3 merge field by
                    // field instead of replacing it.
                    if (this.c == null) {
                        this.c = new f_2();
                    }
                    input.readMessage(this.c);
                    break;
                }
                case 34: {
                    if (this.d == null) {
                        this.d = new i_2();
                    }
                    input.readMessage(this.d);
                    break;
                }
                default:
                    // Unlisted tags are kept through storeUnknownField until it returns false.
                    if (!storeUnknownField(input, tag)) return this;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.a.equals("")) {
            String _value = this.a;
            size += CodedOutputByteBufferNano.computeStringSize(1, _value);
        }
        if (this.b != null && this.b.length > 0) {
            int dataSize = 0;
            // dataCount counts only non-null entries, and each adds one byte for tag 18 on top of
            // its length-prefixed data. For entries "x" and null, dataCount is 1.
            int dataCount = 0;
            for (int index = 0; index < this.b.length; index++) {
                String _value = this.b[index];
                if (_value != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(_value);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        if (this.c != null) {
            f_2 _value = this.c;
            size += CodedOutputByteBufferNano.b(3, _value);
        }
        if (this.d != null) {
            i_2 _value = this.d;
            size += CodedOutputByteBufferNano.b(4, _value);
        }
        return size;
    }
}
