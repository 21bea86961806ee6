/*
 * Wraps a single level in field 1 of a protobuf nano message, with decoding limited to 0, 1 and 2.
 * writeTo and computeSerializedSize skip level when it is 0.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Priority extends MessageNano {
    public int level = 0;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // A value of 3 or above, or a negative value, matches no case and leaves level
                    // unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = value;
                            break;
                    }
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Priority() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.level != 0) {
            output.a(1, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This uses the same non-zero test as writeTo, so a level of 0 adds nothing to the size.
        if (this.level != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.level);
        }
        return size;
    }
}
