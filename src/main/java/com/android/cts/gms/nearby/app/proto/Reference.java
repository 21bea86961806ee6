/*
 * Encodes and decodes a protobuf message with a long revision under field 1 and a string key under
 * field 2. Defaults are set at declaration, and mergeFrom overwrites them as tags 8 and 18 appear.
 * writeTo always emits both fields, and computeSerializedSize sums both sizes to match.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Reference extends MessageNano {
    public String key = "";
    public long revision = 0L;

    public Reference() {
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
                this.revision = codedInput.j();
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.key = codedInput.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.revision);
        codedOutput.writeString(2, this.key);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.revision) + CodedOutputByteBufferNano.computeStringSize(2, this.key);
    }
}
