/*
 * Encodes and decodes a protobuf message holding one bool under field 1. mergeFrom reads it from
 * tag 8 and skips other tags, writeTo always writes it, and parseFrom merges a byte array into a
 * new instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Flag extends MessageNano {
    public boolean enabled = false;

    public Flag() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                return this;
            }
            // Only tag 8 is read. Every other tag is skipped, and a tag the runtime cannot skip
            // ends parsing.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.enabled = codedInput.readBool();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.writeBool(1, this.enabled);
        super.writeTo(codedOutput);
    }

    /**
     * The size is a constant 2 bytes, because writeTo writes the bool whether it is true or false.
     */
    @Override
    protected final int computeSerializedSize() {
        // The bool field takes its tag plus one byte
        return super.computeSerializedSize() + (CodedOutputByteBufferNano.computeTagSize(1) + 1);
    }

    public static Flag parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new Flag(), data);
    }
}
