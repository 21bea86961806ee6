/*
 * Encodes and decodes a protobuf message with a long sequence number, a string label, a byte
 * payload and a bool under fields 1 to 4. writeTo emits every field even at its default value, so
 * computeSerializedSize adds each field's size unconditionally. parseFrom builds a fresh instance
 * and merges a whole byte array into it.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DataPacket extends MessageNano {
    public boolean isFinal;
    public String label;
    public byte[] payload;
    public long sequenceNumber;

    public DataPacket() {
        this.sequenceNumber = 0L;
        this.label = "";
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.isFinal = false;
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
                this.sequenceNumber = codedInput.j();
            } else if (readTag == 18) {
                this.label = codedInput.readString();
            } else if (readTag == 26) {
                this.payload = codedInput.readBytes();
            } else if (readTag != 32) {
                if (!WireFormatNano.parseUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                this.isFinal = codedInput.readBool();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.sequenceNumber);
        codedOutput.writeString(2, this.label);
        codedOutput.writeBytes(3, this.payload);
        codedOutput.writeBool(4, this.isFinal);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // The bool field takes its tag plus one byte
        return super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.sequenceNumber) + CodedOutputByteBufferNano.computeStringSize(2, this.label) + CodedOutputByteBufferNano.computeBytesSize(3, this.payload) + (CodedOutputByteBufferNano.computeTagSize(4) + 1);
    }

    /**
     * A new instance is used, so fields missing from data keep the constructor defaults: 0, an
     * empty label and payload, and false.
     */
    public static DataPacket parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new DataPacket(), data);
    }
}
