/*
 * Wraps three nested messages, mode, header and extras, and a priority limited to 0–3. mergeFrom
 * creates each nested message the first time it appears and merges later occurrences of the same
 * field into that instance. writeTo and computeSerializedSize include a nested message whenever
 * its reference is non-null, even if it is empty, and include priority only when it is non-zero.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RequestEnvelope extends MessageNano {
    /**
     * null means absent; a non-null message is written even with all fields at default, costing
     * its tag byte plus a zero length byte.
     */
    public AdvertiseMode mode = null;
    public Priority header = null;
    public int priority = 0;
    public Metrics extras = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tags 10, 18 and 34 are fields 1, 2 and 4, length-delimited; 24 is field 3 as a
            // varint.
            switch (readTag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
                case 10:
                    // Reusing an existing instance means a second field-1 entry merges into the
                    // first rather than replacing it; readMessage parses it within its length
                    // prefix.
                    if (this.mode == null) {
                        this.mode = new AdvertiseMode();
                    }
                    input.readMessage(this.mode);
                    break;
                case 18:
                    if (this.header == null) {
                        this.header = new Priority();
                    }
                    input.readMessage(this.header);
                    break;
                case 24:
                    int readInt32 = input.readInt32();
                    // Only 0 to 3 are kept; 4 or a negative value is read and ignored.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.priority = readInt32;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    if (this.extras == null) {
                        this.extras = new Metrics();
                    }
                    input.readMessage(this.extras);
                    break;
            }
        }
    }

    public RequestEnvelope() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano) throws IOException {
        if (this.mode != null) {
            outputByteBufferNano.writeMessage(1, this.mode);
        }
        if (this.header != null) {
            outputByteBufferNano.writeMessage(2, this.header);
        }
        if (this.priority != 0) {
            outputByteBufferNano.writeInt32(3, this.priority);
        }
        if (this.extras != null) {
            outputByteBufferNano.writeMessage(4, this.extras);
        }
        super.writeTo(outputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.mode != null) {
            // computeMessageSize includes the nested message's own size, so each nested class's
            // computeSerializedSize must agree with its writeTo for this total to be right.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.mode);
        }
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.header);
        }
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
        }
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.extras) : computeSerializedSize;
    }
}
