/*
 * Pairs a 64-bit timestamp at field 1 with a string label at field 2 and always writes both. Even
 * a default instance therefore encodes its fields as four bytes: tag 8 with varint 0, then tag 18
 * with length 0.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class NamedValueMessage extends MessageNano {
    public String label = "";
    public long timestamp = 0;

    public NamedValueMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited. Each case
                // only assigns, so the order of the fields on the wire doesn't matter.
                case 8:
                    this.timestamp = input.readRawVarint64();
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof NamedValueMessage)) {
            return false;
        }
        NamedValueMessage rhs = (NamedValueMessage) object;
        if (this.timestamp != rhs.timestamp) {
            return false;
        }
        if (this.label == null) {
            if (rhs.label != null) {
                z = false;
            }
        } else if (!this.label.equals(rhs.label)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the timestamp to 32 bits, adds 527, multiplies by 31 and adds the label's hash.
        // With defaults this gives 527 * 31 = 16337.
        return ((((int) (this.timestamp ^ (this.timestamp >>> 32))) + 527) * 31) + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Neither field is tested against its default, so a timestamp of 0 and an empty label are
        // both written.
        output.writeInt64(1, this.timestamp);
        output.writeString(2, this.label);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Always counts both fields, matching writeTo.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp))
                + CodedOutputByteBufferNano.computeStringSize(2, this.label);
    }
}
