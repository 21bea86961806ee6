/*
 * Defines a protobuf nano message with a string a under field 1 and three optional ints b, c and d
 * under fields 2, 3 and 4. writeTo always emits a but skips any null int, and
 * computeSerializedSize makes the same choice field by field so that the two stay consistent.
 * mergeFrom overwrites each field with the last value read for its tag.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class d_2 extends ExtendableMessageNano {
    public String a = null;
    /**
     * A null Integer means the field is absent, and it is neither written nor counted in the size.
     */
    public Integer b = null;
    public Integer c = null;
    public Integer d = null;

    public d_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.a);
        if (this.b != null) {
            output.a(2, this.b.intValue());
        }
        if (this.c != null) {
            output.a(3, this.c.intValue());
        }
        if (this.d != null) {
            output.a(4, this.d.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The size of a is added without a null check, matching the unconditional write of field
        // 1.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.a);
        if (this.b != null) {
            size += CodedOutputByteBufferNano.f(2, this.b.intValue());
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.f(3, this.c.intValue());
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.f(4, this.d.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    this.a = input.e();
                    continue;
                }
                // 16, 24 and 32 are fields 2, 3 and 4 with the varint wire type, (field << 3) | 0;
                // the int from input.i() is autoboxed into the Integer field.
                case 16: {
                    this.b = input.i();
                    continue;
                }
                case 24: {
                    this.c = input.i();
                    continue;
                }
                case 32: {
                    this.d = input.i();
                    continue;
                }
            }
        }
    }
}
