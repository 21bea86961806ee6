/*
 * Defines a protobuf nano message of five optional booleans, a to e, under field numbers 8, 9, 16,
 * 22 and 23. writeTo and computeSerializedSize both leave out null fields, and mergeFrom
 * overwrites each field with the last value read for its tag.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class f_2 extends ExtendableMessageNano {
    /**
     * A null value means the field is not written at all, whereas false is still written with its
     * tag.
     */
    public Boolean a = null;
    public Boolean b = null;
    public Boolean c = null;
    public Boolean d = null;
    public Boolean e = null;

    public f_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeBool(8, this.a.booleanValue());
        }
        if (this.b != null) {
            output.writeBool(9, this.b.booleanValue());
        }
        if (this.c != null) {
            output.writeBool(16, this.c.booleanValue());
        }
        if (this.d != null) {
            output.writeBool(22, this.d.booleanValue());
        }
        if (this.e != null) {
            output.writeBool(23, this.e.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // booleans take one byte after the tag
        if (this.a != null) {
            // Example: field 8's tag 64 fits in one varint byte, so a costs 2 bytes in all. The
            // tags for fields 16, 22 and 23 are 128 or more and need two bytes, so c, d and e cost
            // 3 bytes each.
            size += CodedOutputByteBufferNano.c(8) + 1;
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.c(9) + 1;
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.c(16) + 1;
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.c(22) + 1;
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.c(23) + 1;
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
                // Tags are (field << 3) | 0 with the varint wire type: 64 and 72 for fields 8 and
                // 9, and 128, 176 and 184 for fields 16, 22 and 23.
                case 64: {
                    this.a = input.d();
                    continue;
                }
                case 72: {
                    this.b = input.d();
                    continue;
                }
                case 128: {
                    this.c = input.d();
                    continue;
                }
                case 176: {
                    this.d = input.d();
                    continue;
                }
                case 184: {
                    this.e = input.d();
                    continue;
                }
            }
        }
    }
}
