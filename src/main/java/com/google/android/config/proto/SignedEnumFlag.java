/*
 * Holds an enum-like int code in field 1 (tag 8) and a boolean flag in field 2 (tag 16), both
 * written on every writeTo. Parsing keeps only a fixed set of code values and drops the rest,
 * while flag is stored as read.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SignedEnumFlag extends MessageNano {
    public int code = 0;
    public boolean flag = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // The 25 accepted values are -255, -254, -253, -251 and every integer from -20
                    // to 0; a read of, say, 5 or -100 is discarded and code keeps its prior value.
                    int code = input.i();
                    switch (code) {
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
                            this.code = code;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    // flag has no presence tracking, so false is written as well.
                    this.flag = input.d();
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

    public SignedEnumFlag() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.code);
        output.a(2, this.flag);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The flag term is CodedOutputByteBufferNano.c(2) plus 1, the single byte a boolean varint
        // takes; it does not look at the flag's value, since true and false cost the same.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.code)) + (CodedOutputByteBufferNano.c(2) + 1);
    }
}
