/*
 * A message with no fields of its own, so its only work is reading input. The constructor sets
 * cachedSize to -1 to mark the size as not yet computed. mergeFrom consumes tags until it sees a 0
 * tag or WireFormatNano.a returns false.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyRequest extends MessageNano {
    public EmptyRequest() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
}
