/*
 * Protobuf-nano message combining a repeated e_2 field (1) with four optional nested messages: i_2
 * (2), an a_2 from a subpackage (3), g_2 (4) and a c_2 from another subpackage (5). mergeFrom
 * grows the repeated array in batches and reuses existing nested instances. writeTo emits each
 * non-null element and field in field-number order, followed by the base class's data, and
 * computeSerializedSize counts exactly those same items.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class f_2 extends ExtendableMessageNano {
    public e_2[] a = e_2.a();

    public i_2 b = null;
    public com.google.d.b.b.a.a.a.a_2 c = null;
    public g_2 d = null;
    public com.google.d.b.b.a.a.c.c_2 e = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    {
                        // The returned count sets how many elements this batch adds, and existing
                        // elements are copied to the front of the larger array. Example: with 2
                        // elements held and a count of 3, newitems has length 5, the loop fills
                        // indices 2 and 3, and index 4 is filled after the loop.
                        int field = WireFormatNano.b(input, 10);
                        int index = (this.a == null) ? 0 : this.a.length;
                        e_2[] newitems = new e_2[index + field];
                        if (index != 0) {
                            System.arraycopy(this.a, 0, newitems, 0, index);
                        }
                        for (; index < newitems.length - 1; index++) {
                            newitems[index] = new e_2();
                            input.a(newitems[index]);
                            input.a();
                        }
                        // the last element is not followed by a tag to skip
                        newitems[index] = new e_2();
                        input.a(newitems[index]);
                        // The field is replaced only after every new element is filled, so an
                        // exception mid-batch leaves this.a as it was.
                        this.a = newitems;
                        break;
                    }
                // Tags 18, 26, 34 and 42 are fields 2 to 5, each with the length-delimited wire
                // type; each case reuses an existing instance, so repeated occurrences are handed
                // the same object.
                case 18:
                    {
                        if (this.b == null) {
                            this.b = new i_2();
                        }
                        input.a(this.b);
                        break;
                    }
                case 26:
                    {
                        if (this.c == null) {
                            this.c = new com.google.d.b.b.a.a.a.a_2();
                        }
                        input.a(this.c);
                        break;
                    }
                case 34:
                    {
                        if (this.d == null) {
                            this.d = new g_2();
                        }
                        input.a(this.d);
                        break;
                    }
                case 42:
                    {
                        if (this.e == null) {
                            this.e = new com.google.d.b.b.a.a.c.c_2();
                        }
                        input.a(this.e);
                        break;
                    }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public f_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A null or empty array writes nothing for field 1, and null slots inside it are skipped
        // rather than written.
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                e_2 element = this.a[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        if (this.c != null) {
            output.a(3, this.c);
        }
        if (this.d != null) {
            output.a(4, this.d);
        }
        if (this.e != null) {
            output.a(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Uses the same element and null checks as writeTo, so the size counts one entry per
        // non-null element.
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                e_2 element = this.a[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(1, element);
                }
            }
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.b(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.b(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.b(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.b(5, this.e);
        }
        return size;
    }
}
