/*
 * Carries three unchecked numeric fields, version, count and a 64-bit startTime, read from
 * protobuf wire format in mergeFrom and written in writeTo, which omits any field equal to 0.
 * computeSerializedSize uses the same zero tests as writeTo, so the predicted size matches the
 * bytes written.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TimingInfo extends MessageNano {
    public int version = 0;
    public int count = 0;
    public long startTime = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; unlike the enum-like fields of
            // the other messages, any value is stored as read.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.version = input.readInt32();
                    break;
                case 16:
                    this.count = input.readInt32();
                    break;
                case 24:
                    // Read as a 64-bit varint, so values beyond the int range are kept whole.
                    this.startTime = input.readInt64();
                    break;
            }
        }
    }

    public TimingInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (this.version != 0) {
            outputByteBufferNano.writeInt32(1, this.version);
        }
        if (this.count != 0) {
            outputByteBufferNano.writeInt32(2, this.count);
        }
        // A startTime of 0 is not written, so after a round trip it looks the same as an absent
        // field.
        if (this.startTime != 0) {
            outputByteBufferNano.writeInt64(3, this.startTime);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.version != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.version);
        }
        if (this.count != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        // Example: version 1 alone adds computeInt32Size(1, 1), 2 bytes, one tag byte and one
        // value byte.
        return this.startTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(3, this.startTime) : computeSerializedSize;
    }
}
