/*
 * Holds one enum-like int, status, in field 1 (tag 8); parsing keeps only a fixed set of values
 * and writeTo always emits status, 0 included.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SignedEnumValue extends MessageNano {
    public int status = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // Accepted: -255, -254, -253, -251 and -20 through 0, 25 values in all.
                    // Anything else, such as 1, leaves status unchanged; each branch ends in
                    // continue, returning to the outer read loop.
                    int status = input.i();
                    switch (status) {
                        case -255:
                        case -254:
                        case -253:
                        case -251:
                        case -20:
                        case -19:
                        case -18:
                        case -17:
                        case -16:
                        case -15:
                        case -14:
                        case -13:
                        case -12:
                        case -11:
                        case -10:
                        case -9:
                        case -8:
                        case -7:
                        case -6:
                        case -5:
                        case -4:
                        case -3:
                        case -2:
                        case -1:
                        case 0:
                            this.status = status;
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

    public SignedEnumValue() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Unconditional write, so a fresh instance still serializes field 1 with 0.
        output.a(1, this.status);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Base size plus the field-1 term, matching writeTo.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.status);
    }
}
