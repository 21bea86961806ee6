/*
 * Protocol buffer nano message with one varint field, number 1, holding mode, which mergeFrom
 * accepts only as 0 or 1. mergeFrom drops any other decoded value and keeps the previous mode.
 * Because 0 is the default, writeTo and computeSerializedSize emit the field only when mode is
 * non-zero.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EnumMessage extends MessageNano {
    public int mode = 0;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type, 1 << 3 | 0.
                case 8: {
                    int value = input.i();
                    // Values outside the known enum range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                            // For example, a decoded 5 leaves mode unchanged, while a decoded 1
                            // replaces it.
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public EnumMessage() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Skipping 0 means a reader sees the field as absent and keeps its default of 0, which
        // gives the same value.
        if (this.mode != 0) {
            int value = this.mode;
            output.a(1, value);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.mode != 0) {
            int value = this.mode;
            return size + CodedOutputByteBufferNano.f(1, value);
        }
        return size;
    }
}
