/*
 * Encodes and decodes a protobuf message with a long under field 1, strings under fields 2 and 3,
 * and bytes under field 4. mergeFrom dispatches on the wire tag: tag 34 (field 4,
 * length-delimited) lands in the final else branch, and unknown fields are skipped. writeTo always
 * emits fields 1 and 3 but leaves out an empty userId and an empty signature.
 * computeSerializedSize applies the same tests, so its total matches the written bytes.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class Credentials extends MessageNano {
    public String accessToken;
    public long accessLevel = 0;
    public String userId = "";
    public byte[] signature;

    public Credentials() {
        this.accessToken = "";
        this.signature = WireFormatNano.EMPTY_BYTES;
        // Minus one marks the serialized size as not yet computed.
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
                this.accessLevel = codedInput.j();
            } else if (readTag == 18) {
                this.userId = codedInput.readString();
            } else if (readTag == 26) {
                this.accessToken = codedInput.readString();
            } else if (readTag != 34) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.signature = codedInput.readBytes();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.accessLevel);
        if (!this.userId.equals("")) {
            codedOutput.writeString(2, this.userId);
        }
        codedOutput.writeString(3, this.accessToken);
        // Arrays.equals compares content, so any zero-length signature is omitted, not only the
        // shared empty array.
        if (!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            codedOutput.writeBytes(4, this.signature);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.accessLevel);
        if (!this.userId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.userId);
        }
        int computeStringSize = computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.accessToken);
        return !Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES) ? computeStringSize + CodedOutputByteBufferNano.computeBytesSize(4, this.signature) : computeStringSize;
    }
}
