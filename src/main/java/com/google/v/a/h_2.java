/*
 * Holds a protobuf message of four strings, a long and an optional nested k, with parsing, writing
 * and size counting. mergeFrom comes first in the class, but writeTo still emits fields in order 1
 * to 6. Empty strings, zero and null count as unset and are not written. computeSerializedSize
 * must skip exactly the same values, so that the cached size matches what writeTo produces.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class h_2 extends ExtendableMessageNano {
    public String a = "";
    public String b = "";
    public String c = "";
    public String d = "";
    /**
     * Field 5, a varint long under tag 40 (5*8+0).
     */
    public long e = 0L;
    public k f = null;

    public h_2() {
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
                // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings; if one
                // repeats, only the last value is kept.
                case 10: {
                    String value = input.e();
                    this.a = value;
                    break;
                }
                case 18: {
                    String value = input.e();
                    this.b = value;
                    break;
                }
                case 26: {
                    String value = input.e();
                    this.c = value;
                    break;
                }
                case 34: {
                    String value = input.e();
                    this.d = value;
                    break;
                }
                case 40: {
                    long value = input.j();
                    this.e = value;
                    break;
                }
                case 50: {
                    // A second field 6 merges into the existing k, so its string is replaced only
                    // if the later occurrence carries one.
                    if (this.f == null) {
                        this.f = new k();
                    }
                    input.readMessage(this.f);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.a.equals("")) {
            String _value = this.a;
            output.writeString(1, _value);
        }
        if (!this.b.equals("")) {
            String _value = this.b;
            output.writeString(2, _value);
        }
        if (!this.c.equals("")) {
            String _value = this.c;
            output.writeString(3, _value);
        }
        if (!this.d.equals("")) {
            String _value = this.d;
            output.writeString(4, _value);
        }
        // Only exactly 0 is skipped; any other value, negative included, is written.
        if (this.e != 0L) {
            long _value = this.e;
            output.b(5, _value);
        }
        if (this.f != null) {
            k _value = this.f;
            output.a(6, _value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.a.equals("")) {
            String _value = this.a;
            size += CodedOutputByteBufferNano.computeStringSize(1, _value);
        }
        if (!this.b.equals("")) {
            String _value = this.b;
            size += CodedOutputByteBufferNano.computeStringSize(2, _value);
        }
        if (!this.c.equals("")) {
            String _value = this.c;
            size += CodedOutputByteBufferNano.computeStringSize(3, _value);
        }
        if (!this.d.equals("")) {
            String _value = this.d;
            size += CodedOutputByteBufferNano.computeStringSize(4, _value);
        }
        if (this.e != 0L) {
            long _value = this.e;
            // f(5, long) here pairs with output.b(5, long) in writeTo, so changing one encoding
            // requires changing the other.
            size += CodedOutputByteBufferNano.f(5, _value);
        }
        if (this.f != null) {
            k _value = this.f;
            size += CodedOutputByteBufferNano.b(6, _value);
        }
        return size;
    }
}
