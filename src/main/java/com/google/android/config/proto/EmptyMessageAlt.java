/*
 * Field-less message whose mergeFrom passes every nonzero tag to WireFormatNano.a, returning at
 * tag 0 or once that call yields false.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessageAlt extends MessageNano {
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public EmptyMessageAlt() {
        // Starts with the cached size at -1, the not-yet-computed marker.
        this.cachedSize = -1;
    }
}
