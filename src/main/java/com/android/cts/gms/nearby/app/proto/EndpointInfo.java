/*
 * Encodes and decodes a protobuf message with a long under field 1 and three strings under fields
 * 2, 3 and 4. mergeFrom overwrites each field it meets and skips unknown tags. writeTo emits all
 * four fields even when they are empty or zero, and computeSerializedSize sums their sizes in the
 * same order. parseFrom merges a whole byte array into a fresh instance.
 */
package com.android.cts.gms.nearby.app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EndpointInfo extends MessageNano {
    public String endpointId;
    public String endpointName;
    public String serviceId;
    public long startTimeMillis;

    public EndpointInfo() {
        this.startTimeMillis = 0L;

        this.endpointId = "";
        this.endpointName = "";
        this.serviceId = "";

        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, and
            // 18, 26 and 34 are fields 2 to 4 length-delimited.
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    this.startTimeMillis = codedInput.j();
                    break;
                case 18:
                    this.endpointId = codedInput.readString();
                    break;
                case 26:
                    this.endpointName = codedInput.readString();
                    break;
                case 34:
                    this.serviceId = codedInput.readString();
                    break;
                default:
                    // A false result, as for an end-group tag, ends parsing with the fields read
                    // so far.
                    if (WireFormatNano.parseUnknownField(codedInput, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        codedOutput.b(1, this.startTimeMillis);
        codedOutput.writeString(2, this.endpointId);
        codedOutput.writeString(3, this.endpointName);
        codedOutput.writeString(4, this.serviceId);
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        return ((((super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.startTimeMillis)) + CodedOutputByteBufferNano.computeStringSize(2, this.endpointId)) + CodedOutputByteBufferNano.computeStringSize(3, this.endpointName)) + CodedOutputByteBufferNano.computeStringSize(4, this.serviceId));
    }

    public static EndpointInfo parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new EndpointInfo(), data);
    }
}
