/*
 * Encodes and decodes a protobuf message holding a single long under field 1, read from tag 8 and
 * always written, with other tags skipped. computeSerializedSize adds just that field's size, so
 * it matches writeTo.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Timestamp extends MessageNano {
    public long elapsedMillis = 0L;

    public Timestamp() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                return this;
            }
            // Any tag but 8 is skipped. If the runtime cannot skip it, parsing stops with the
            // value read so far.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.elapsedMillis = codedInput.j();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.elapsedMillis);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.elapsedMillis);
    }
}
