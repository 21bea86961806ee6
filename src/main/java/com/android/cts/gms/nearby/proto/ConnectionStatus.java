/*
 * Carries a status code limited to 0–2 and a free-text message, parsing them from protobuf wire
 * format in mergeFrom and writing them back in writeTo. computeSerializedSize mirrors writeTo's
 * choice of fields, and fields at their defaults (0 and the empty string) are left out of the
 * output.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ConnectionStatus extends MessageNano {
    public int status = 0;
    public String message = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited; the default
            // branch is listed first, but Java still matches the numbered cases after it.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 8:
                    int readInt32 = input.readInt32();
                    // A status of 3 or more, or a negative one, is discarded and the previous
                    // status is kept.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                            this.status = readInt32;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    // A second field 2 in the input overwrites the earlier string rather than
                    // appending to it.
                    this.message = input.readString();
                    break;
            }
        }
    }

    public ConnectionStatus() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (this.status != 0) {
            outputByteBufferNano.writeInt32(1, this.status);
        }
        // equals is called on message here and in computeSerializedSize, so message must not be
        // set to null before writing or sizing.
        if (!this.message.equals("")) {
            outputByteBufferNano.writeString(2, this.message);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.status != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        }
        return !this.message.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.message) : computeSerializedSize;
    }
}
