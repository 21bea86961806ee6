/*
 * Defines a protobuf nano message combining a nested d_2 (field 3), a string (field 6), a nested
 * c_2 (field 12), two doubles (fields 16 and 20) and an int f (field 35). Every field is optional:
 * writeTo and computeSerializedSize both skip null values. mergeFrom fills the nested messages in
 * place and accepts only 0, 1 or 2 for f.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class e_2 extends ExtendableMessageNano {
    public d_2 a = null;
    public String b = null;
    public c_2 c = null;
    public Double d = null;
    public Double e = null;
    /**
     * Taken from input only as 0, 1 or 2; writeTo does not check the range, so any other value set
     * directly is written but ignored when read back.
     */
    public Integer f = null;

    public e_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.a(3, this.a);
        }
        if (this.b != null) {
            output.writeString(6, this.b);
        }
        if (this.c != null) {
            output.a(12, this.c);
        }
        if (this.d != null) {
            output.writeDouble(16, this.d.doubleValue());
        }
        if (this.e != null) {
            output.writeDouble(20, this.e.doubleValue());
        }
        if (this.f != null) {
            output.a(35, this.f.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.b(3, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.b(12, this.c);
        }
        // doubles take a fixed 8 bytes after the tag
        if (this.d != null) {
            // Field 16's tag, (16 << 3) | 1 = 129, is at least 128 and so takes two varint bytes.
            size += CodedOutputByteBufferNano.c(16) + 8;
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.c(20) + 8;
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.f(35, this.f.intValue());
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
                case 26: {
                    // An existing d_2 is reused, so a second occurrence of tag 26 merges into it
                    // instead of replacing it.
                    if (this.a == null) {
                        this.a = new d_2();
                    }
                    input.readMessage(this.a);
                    continue;
                }
                case 50: {
                    this.b = input.e();
                    continue;
                }
                // 98 is (12 << 3) | 2, field 12 as a nested message; like tag 26, it merges into
                // any c_2 already present.
                case 98: {
                    if (this.c == null) {
                        this.c = new c_2();
                    }
                    input.readMessage(this.c);
                    continue;
                }
                // 129 and 161 are fields 16 and 20 with the 64-bit wire type;
                // Double.longBitsToDouble reads the long from input.l() as IEEE 754 bits.
                case 129: {
                    this.d = Double.longBitsToDouble(input.l());
                    continue;
                }
                case 161: {
                    this.e = Double.longBitsToDouble(input.l());
                    continue;
                }
                // 280 is (35 << 3) | 0. Example: reading 5 leaves f unchanged, while reading 2
                // sets f to 2.
                case 280: {
                    final int i = input.i();
                    // values outside the known range are dropped
                    switch (i) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.f = i;
                            continue;
                        }
                    }
                }
            }
        }
    }
}
