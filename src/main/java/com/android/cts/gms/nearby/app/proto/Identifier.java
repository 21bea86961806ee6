/*
 * Encodes and decodes a protobuf message with a long under field 1 and a string under field 2.
 * mergeFrom keeps the last value of each field and skips unknown tags. writeTo always writes both
 * fields, and computeSerializedSize adds their sizes unconditionally to match.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Identifier extends MessageNano {
    public String token = "";
    public long versionCode;

    public Identifier() {
        this.versionCode = 0L;
        this.token = "";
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
                this.versionCode = codedInput.j();
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.token = codedInput.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.versionCode);
        codedOutput.writeString(2, this.token);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.versionCode) + CodedOutputByteBufferNano.computeStringSize(2, this.token);
    }
}
