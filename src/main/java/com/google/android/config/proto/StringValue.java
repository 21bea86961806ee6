/*
 * Wraps a single string, text, in field 1 (tag 10 = 1<<3 | 2); mergeFrom replaces text each time
 * the tag appears and writeTo always emits it, an empty string included.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringValue extends MessageNano {
    public String text = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated tag 10 overwrites rather than appends, so the last occurrence
                    // wins.
                    this.text = input.e();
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

    public StringValue() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.a(1, this.text);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Base size plus the field-1 term, the one field writeTo emits.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.text);
    }
}
