/*
 * Message with no fields of its own: mergeFrom hands each nonzero tag to WireFormatNano.a and
 * stops at tag 0 or when that call returns false.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage5 extends MessageNano {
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

    public EmptyMessage5() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
