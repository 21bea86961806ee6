/*
 * Holds a protobuf message of a string, a long and an int, and reads and writes it in the wire
 * format. writeTo and computeSerializedSize skip the same default values. e_2 carries it as field
 * 8, merging repeated occurrences into one instance through this class's mergeFrom.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class j extends ExtendableMessageNano {
    public String a = "";
    /**
     * Field 2, a varint under tag 16; field 3 is an int under tag 24.
     */
    public long b = 0L;
    public int c = 0;

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.a.equals("")) {
            String _value = this.a;
            output.writeString(1, _value);
        }
        if (this.b != 0L) {
            long _value = this.b;
            output.b(2, _value);
        }
        if (this.c != 0) {
            int _value = this.c;
            output.a(3, _value);
        }
        super.writeTo(output);
    }

    public j() {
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
                case 16: {
                    // Tags 16 and 24 are both varints, but field 2 is read as a long and field 3
                    // as an int, so the two branches must not be swapped.
                    long value = input.j();
                    this.b = value;
                    break;
                }
                case 24: {
                    int value = input.i();
                    this.c = value;
                    break;
                }
                default:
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
        if (this.b != 0L) {
            long _value = this.b;
            // f(2, long) here pairs with output.b(2, long) in writeTo, so changing one encoding
            // requires changing the other.
            size += CodedOutputByteBufferNano.f(2, _value);
        }
        if (this.c != 0) {
            int _value = this.c;
            size += CodedOutputByteBufferNano.f(3, _value);
        }
        return size;
    }
}
