/*
 * Protobuf-nano message holding two nested messages, a c_2 as field 1 and a b_2 as field 2, plus
 * an enum-like int limited to 0–2 as field 3. mergeFrom dispatches on each tag until tag 0 or a
 * false return from storeUnknownField. writeTo emits the non-null fields in field-number order and
 * then the base class's data, and computeSerializedSize totals the same fields under the same null
 * checks.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class a_2 extends ExtendableMessageNano {
    public c_2 a = null;
    public b_2 b = null;
    public Integer c = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); an existing
                // c_2 is reused, so a second occurrence of tag 10 is handed the same object rather
                // than a fresh one.
                case 10:
                    {
                        if (this.a == null) {
                            this.a = new c_2();
                        }
                        input.a(this.a);
                        break;
                    }
                case 18:
                    {
                        if (this.b == null) {
                            this.b = new b_2();
                        }
                        input.a(this.b);
                        break;
                    }
                // Tag 24 is field 3 with the varint wire type (3 << 3 | 0).
                case 24:
                    {
                        int value = input.i();
                        // Only 0, 1 and 2 are stored; a value such as 5 is consumed but dropped,
                        // leaving c as it was.
                        switch (value) {
                            case 0: // Fall through.
                            case 1: // Fall through.
                            case 2:
                                this.c = value;
                        }
                        break;
                    }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public a_2() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.a(1, this.a);
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        if (this.c != null) {
            output.a(3, this.c.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.b(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.b(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.f(3, this.c.intValue());
        }
        return size;
    }
}
