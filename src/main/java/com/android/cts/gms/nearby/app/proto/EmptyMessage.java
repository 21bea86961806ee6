/*
 * Represents a protobuf message with no fields. mergeFrom skips every tag until the input ends or
 * the runtime cannot skip one, and parseFrom merges a whole byte array into a new instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage extends MessageNano {
    public EmptyMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0 || !WireFormatNano.parseUnknownField(codedInput, readTag)) {
                return this;
            }
        }
    }

    public static EmptyMessage parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new EmptyMessage(), data);
    }
}
