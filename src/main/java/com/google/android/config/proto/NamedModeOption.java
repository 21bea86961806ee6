/*
 * Pairs a string name (field 1, tag 10 = 1<<3 | 2) with an enum-like mode (field 2, tag 16); both
 * are written on every writeTo, an empty name included.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedModeOption extends MessageNano {
    public String name = "";
    public int mode = 1;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated tag 10 replaces name, so the last one read wins.
                    this.name = input.e();
                    continue;
                case 16:
                    // Accepts 1 through 4; any other value is skipped and mode keeps its prior
                    // value, which is 1 on a fresh instance.
                    int mode = input.i();
                    switch (mode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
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

    public NamedModeOption() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.name);
        output.a(2, this.mode);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Sums the base size with the name and mode terms, the same two fields writeTo emits, so
        // adding a field means updating both methods.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.name)) + CodedOutputByteBufferNano.f(2, this.mode);
    }
}
