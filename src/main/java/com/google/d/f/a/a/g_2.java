/*
 * Defines a protobuf nano message of two longs, a and b (fields 1 and 2), a boolean c (field 3)
 * and an optional boolean d (field 4). writeTo and computeSerializedSize unbox a, b and c without
 * null checks, so all three must be set before serializing or a NullPointerException is thrown. d
 * is skipped when null.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class g_2 extends ExtendableMessageNano {
    public Long a = null;
    public Long b = null;
    public Boolean c = null;

    public Boolean d = null;

    public g_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    // fields 1 to 3 are always written
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.b(1, this.a.longValue());
        output.b(2, this.b.longValue());
        output.writeBool(3, this.c.booleanValue());
        if (this.d != null) {
            output.writeBool(4, this.d.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.a.longValue())
                + CodedOutputByteBufferNano.f(2, this.b.longValue());
        // The unboxed value is discarded, but the call still throws NullPointerException when c is
        // null, just as writeTo would.
        this.c.booleanValue();
        size += CodedOutputByteBufferNano.c(3) + 1;
        if (this.d != null) {
            size += CodedOutputByteBufferNano.c(4) + 1;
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
                // 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type; a later occurrence
                // of a tag overwrites the earlier value.
                case 8: {
                    this.a = input.j();
                    continue;
                }
                case 16: {
                    this.b = input.j();
                    continue;
                }
                case 24: {
                    this.c = input.d();
                    continue;
                }
                case 32: {
                    this.d = input.d();
                    continue;
                }
            }
        }
    }
}
