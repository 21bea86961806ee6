/*
 * Holds two strings and a byte array as a protobuf nano message with fields 1, 2 and 3. mergeFrom
 * reads tagged fields and records each one it sees in presenceBits_; writeTo and
 * computeSerializedSize then handle only those fields, so the two must stay in step field for
 * field.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ByteBlobMessage extends MessageNano {
    private byte[] data = WireFormatNano.h;
    /**
     * Bit 1 marks name, bit 2 label, bit 4 data. It is private and set only by mergeFrom, so
     * values assigned straight to the public fields are not written unless that field was also
     * parsed.
     */
    private int presenceBits_ = 0;
    public String name = "";
    public String label = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited); 18 and 26 are fields 2
                // and 3 of the same wire type.
                case 10:
                    this.name = input.e();
                    this.presenceBits_ |= 1;
                    break;
                case 18:
                    this.label = input.e();
                    this.presenceBits_ |= 2;
                    break;
                case 26:
                    this.data = input.f();
                    this.presenceBits_ |= 4;
                    break;
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ByteBlobMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if ((this.presenceBits_ & 1) != 0) {
            output.a(1, this.name);
        }
        if ((this.presenceBits_ & 2) != 0) {
            output.a(2, this.label);
        }
        if ((this.presenceBits_ & 4) != 0) {
            output.a(3, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.name);
        }
        if ((this.presenceBits_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.label);
        }
        if ((this.presenceBits_ & 4) != 0) {
            return computeSerializedSize + CodedOutputByteBufferNano.b(3, this.data);
        }
        return computeSerializedSize;
    }
}
