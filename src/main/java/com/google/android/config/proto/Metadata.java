/*
 * Wraps one enum-like int, value, in field 1 (tag 8), defaulting to 1 and written on every
 * writeTo.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Metadata extends MessageNano {
    public int value = 1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Only 1 through 4 are stored; a value such as 7 falls to the default branch,
                    // is discarded and leaves value unchanged. Both inner branches end in
                    // continue, resuming the outer tag loop, so control never falls into the outer
                    // default.
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.value = value;
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Metadata() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.value);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Base size plus the field-1 term, matching the single write in writeTo.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.value);
    }
}
