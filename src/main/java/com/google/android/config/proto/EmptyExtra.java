/*
 * Protobuf nano message with no fields of its own: mergeFrom consumes input until tag 0, or until
 * WireFormatNano.a returns false, and stores nothing.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyExtra extends MessageNano {
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public EmptyExtra() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
