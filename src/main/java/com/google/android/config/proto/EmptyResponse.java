/*
 * Fieldless message whose mergeFrom discards all input fields; writing and size come only from the
 * base class.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EmptyResponse extends MessageNano {
    public EmptyResponse() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A 0 tag means the input is exhausted, so the loop ends through the return in case 0.
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (WireFormatNano.parseUnknownField(input, tag))
                        continue;
                    // a field that cannot be skipped ends the message
                case 0:
                    return this;
            }
        }
    }
}
