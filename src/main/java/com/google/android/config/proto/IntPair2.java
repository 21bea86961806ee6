/*
 * Two-int message: count in field 1 (tag 8) and id in field 2 (tag 16), both written on every
 * writeTo, even at 0.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntPair2 extends MessageNano {
    public int count = 0;
    public int id = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // count is read with input.g() while id uses input.i(); writeTo and
                    // computeSerializedSize pair count with output.e and
                    // CodedOutputByteBufferNano.h, so changing one of the three calls for count
                    // means changing all three.
                    this.count = input.g();
                    continue;
                case 16:
                    this.id = input.i();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public IntPair2() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.e(1, this.count);
        output.a(2, this.id);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must sum the same two terms writeTo emits, in step with it.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.h(1, this.count)) + CodedOutputByteBufferNano.f(2, this.id);
    }
}
