/*
 * Encodes and decodes a protobuf message with a long under field 1 and a string under field 2.
 * mergeFrom keeps the last value of each field and skips unknown tags. writeTo always writes both
 * fields, and computeSerializedSize adds both sizes so the runtime's buffer matches. parseFrom
 * merges a whole byte array into a new instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatusReport extends MessageNano {
    public String statusMessage;
    public long timestampMillis;

    public StatusReport() {
        this.timestampMillis = 0L;
        this.statusMessage = "";
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.timestampMillis = codedInput.j();
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.statusMessage = codedInput.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.timestampMillis);
        codedOutput.writeString(2, this.statusMessage);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.timestampMillis) + CodedOutputByteBufferNano.computeStringSize(2, this.statusMessage);
    }

    /**
     * Because the instance is fresh, absent fields read as 0 and the empty string.
     */
    public static StatusReport parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new StatusReport(), data);
    }
}
