/*
 * Encodes and decodes a protobuf message with one bool under field 1. mergeFrom reads tag 8 and
 * skips other tags, writeTo writes the bool whatever its value, and parseFrom merges a byte array
 * into a new instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ToggleFlag extends MessageNano {
    public boolean enabled = false;

    public ToggleFlag() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag the runtime cannot skip, such as an end-group tag, ends parsing early.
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
     * The total is fixed at 2 bytes: one for tag 8 and one for the bool.
     */
    @Override
    protected final int computeSerializedSize() {
        // The bool field takes its tag plus one byte
        return super.computeSerializedSize() + (CodedOutputByteBufferNano.computeTagSize(1) + 1);
    }

    public static ToggleFlag parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new ToggleFlag(), data);
    }
}
