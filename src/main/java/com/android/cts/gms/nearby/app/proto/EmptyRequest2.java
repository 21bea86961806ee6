/*
 * Represents a protobuf message without fields. mergeFrom discards each tag it reads until the
 * input ends or a tag cannot be skipped, and parseFrom merges a byte array into a fresh instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyRequest2 extends MessageNano {
    public EmptyRequest2() {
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

    public static EmptyRequest2 parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new EmptyRequest2(), data);
    }
}
