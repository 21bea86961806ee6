/*
 * Encodes and decodes a protobuf message with a long under field 1 and two strings under fields 2
 * and 3. mergeFrom overwrites a field each time its tag appears and skips unknown ones. writeTo
 * emits all three fields even when they are empty or zero, and computeSerializedSize sums the same
 * three sizes so the runtime's buffer fits exactly.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PairInfo extends MessageNano {
    public String deviceModel;
    public String deviceName;
    public long expiryMillis;

    public PairInfo() {
        this.expiryMillis = 0L;
        this.deviceName = "";
        this.deviceModel = "";
        // Minus one marks the size as not yet computed.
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
                this.expiryMillis = codedInput.j();
            } else if (readTag == 18) {
                this.deviceName = codedInput.readString();
            } else if (readTag != 26) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.deviceModel = codedInput.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.expiryMillis);
        codedOutput.writeString(2, this.deviceName);
        codedOutput.writeString(3, this.deviceModel);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.expiryMillis) + CodedOutputByteBufferNano.computeStringSize(2, this.deviceName) + CodedOutputByteBufferNano.computeStringSize(3, this.deviceModel);
    }
}
