/*
 * Holds a single enum-like int, mode, in field 1 (tag 8), defaulting to 1 and written out on every
 * writeTo.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FixedModeOption extends MessageNano {
    public int mode = 1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Only 1 is accepted; any other value read is dropped and mode keeps what it
                    // held, so a parsed 5 leaves mode unchanged.
                    int mode = input.i();
                    switch (mode) {
                        case 1:
                            this.mode = mode;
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

    public FixedModeOption() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Written unconditionally; no presence bit exists for this field.
        output.a(1, this.mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo: base size plus the field-1 term for mode.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.mode);
    }
}
