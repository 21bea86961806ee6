/*
 * Encodes and decodes a protobuf message with a long, a bool and two strings under fields 1 to 4.
 * mergeFrom maps tags 8, 16, 26 and 34 to those fields and skips the rest. writeTo writes every
 * field even at its default, and computeSerializedSize counts each one unconditionally in the same
 * order. parseFrom merges a whole byte array into a fresh instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SessionInfo extends MessageNano {
    public long durationMillis;
    public boolean isEnabled;
    public String ownerName;
    public String sessionName;

    public SessionInfo() {
        this.durationMillis = 0L;
        this.isEnabled = false;
        this.sessionName = "";
        this.ownerName = "";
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
                this.durationMillis = codedInput.j();
            } else if (readTag == 16) {
                this.isEnabled = codedInput.readBool();
            } else if (readTag == 26) {
                this.sessionName = codedInput.readString();
            } else if (readTag != 34) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.ownerName = codedInput.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.durationMillis);
        codedOutput.writeBool(2, this.isEnabled);
        codedOutput.writeString(3, this.sessionName);
        codedOutput.writeString(4, this.ownerName);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // The bool field takes its tag plus one byte
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.durationMillis) + (CodedOutputByteBufferNano.computeTagSize(2) + 1) + CodedOutputByteBufferNano.computeStringSize(3, this.sessionName) + CodedOutputByteBufferNano.computeStringSize(4, this.ownerName);
    }

    /**
     * Fields missing from data keep the constructor defaults.
     */
    public static SessionInfo parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new SessionInfo(), data);
    }
}
