/*
 * Protobuf-nano message with six optional fields: two strings (fields 1 and 4), three 64-bit
 * values (fields 2, 3 and 5) and an enum-like int limited to 0–28 (field 6). mergeFrom assigns
 * each field as its tag arrives, so a repeated tag overwrites the earlier value. writeTo emits
 * only non-null fields in field-number order and then the base class's data, and
 * computeSerializedSize must count exactly those fields for the cached size to match the output.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class i_2 extends ExtendableMessageNano {
    public String a = null;
    public Long b = null;
    public Long c = null;
    public String d = null;
    public Long e = null;
    public Integer f = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 34 are fields 1 and 4 with the length-delimited wire type (1 << 3 |
                // 2 and 4 << 3 | 2).
                case 10:
                    this.a = input.e();
                    break;
                // Tags 16, 24 and 40 are fields 2, 3 and 5 with the varint wire type, e.g. 5 << 3
                // | 0 = 40.
                case 16:
                    this.b = input.j();
                    break;
                case 24:
                    this.c = input.j();
                    break;
                case 34:
                    this.d = input.e();
                    break;
                case 40:
                    this.e = input.j();
                    break;
                // Tag 48 is field 6 with the varint wire type (6 << 3 | 0).
                case 48:
                    {
                        int value = input.i();
                        // Only 0 through 28 are kept; a value such as 29, or a negative one, is
                        // consumed from the input, but f is left unchanged and the value is not
                        // kept as unknown data either.
                        switch (value) {
                            case 0: // Fall through.
                            case 1: // Fall through.
                            case 2: // Fall through.
                            case 3: // Fall through.
                            case 4: // Fall through.
                            case 5: // Fall through.
                            case 6: // Fall through.
                            case 7: // Fall through.
                            case 8: // Fall through.
                            case 9: // Fall through.
                            case 10: // Fall through.
                            case 11: // Fall through.
                            case 12: // Fall through.
                            case 13: // Fall through.
                            case 14: // Fall through.
                            case 15: // Fall through.
                            case 16: // Fall through.
                            case 17: // Fall through.
                            case 18: // Fall through.
                            case 19: // Fall through.
                            case 20: // Fall through.
                            case 21: // Fall through.
                            case 22: // Fall through.
                            case 23: // Fall through.
                            case 24: // Fall through.
                            case 25: // Fall through.
                            case 26: // Fall through.
                            case 27: // Fall through.
                            case 28:
                                this.f = value;
                        }
                        break;
                    }
                // Unrecognised tags go to storeUnknownField; when it returns false the loop ends
                // and the partly filled message is returned.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public i_2() {
        this.unknownFieldData = null;
        // -1 marks the size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.a(1, this.a);
        }
        if (this.b != null) {
            output.b(2, this.b.longValue());
        }
        if (this.c != null) {
            output.b(3, this.c.longValue());
        }
        if (this.d != null) {
            output.a(4, this.d);
        }
        if (this.e != null) {
            output.b(5, this.e.longValue());
        }
        if (this.f != null) {
            output.a(6, this.f.intValue());
        }
        super.writeTo(output);
    }

    /**
     * Starts from the base class's size so stored unknown data is included; each field term uses
     * the same null check as writeTo, so a field added in one method needs the same change in the
     * other.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.b(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.f(2, this.b.longValue());
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.f(3, this.c.longValue());
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.b(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.f(5, this.e.longValue());
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.f(6, this.f.intValue());
        }
        return size;
    }
}
