/*
 * Protocol buffer nano message with a single bytes field, number 1. mergeFrom reads it, while
 * writeTo and computeSerializedSize emit it only when payload differs from WireFormatNano.h, so a
 * default payload adds nothing to the encoding.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class BytesMessage extends MessageNano {
    public byte[] payload = WireFormatNano.h;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0, which no real field uses, ends the merge.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type, 1 << 3 | 2.
                case 10:
                    this.payload = input.f();
                    break;
                default:
                    // Any other tag is passed to WireFormatNano.a, and a false result stops the
                    // merge and returns what was read so far.
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public BytesMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            byte[] bytes = this.payload;
            output.writeBytes(1, bytes);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            byte[] bytes = this.payload;
            return size + CodedOutputByteBufferNano.computeBytesSize(1, bytes);
        }
        return size;
    }
}
