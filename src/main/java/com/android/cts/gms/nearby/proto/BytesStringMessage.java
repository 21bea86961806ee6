/*
 * Protocol buffer nano message with three length-delimited fields: payload bytes as field 1, name
 * as field 2 and endpointName as field 3. A field is written and counted only when it differs from
 * its default, which is WireFormatNano.h for payload and the empty string for the two strings.
 * writeTo and computeSerializedSize test the same conditions, so the computed size matches the
 * bytes written.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class BytesStringMessage extends MessageNano {
    public String endpointName;
    public String name;
    public byte[] payload = WireFormatNano.h;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.payload = input.f();
                    break;
                // Tags 18 and 26 are fields 2 and 3 with the length-delimited wire type; for
                // example, 2 << 3 | 2 = 18.
                case 18:
                    this.name = input.e();
                    break;
                case 26:
                    this.endpointName = input.e();
                    break;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public BytesStringMessage() {
        // The strings start empty rather than null because writeTo and computeSerializedSize call
        // equals on them, and a null there would throw.
        this.name = "";
        this.endpointName = "";
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            byte[] bytes = this.payload;
            output.writeBytes(1, bytes);
        }
        // An empty name looks the same on the wire as an unset one, and both read back as the
        // empty string set by the constructor.
        if (!this.name.equals("")) {
            String nameValue = this.name;
            output.writeString(2, nameValue);
        }
        if (!this.endpointName.equals("")) {
            String endpointValue = this.endpointName;
            output.writeString(3, endpointValue);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // These checks must match writeTo field for field; otherwise the reported size would
        // disagree with the bytes actually emitted.
        if (!Arrays.equals(this.payload, WireFormatNano.h)) {
            byte[] bytes = this.payload;
            size += CodedOutputByteBufferNano.computeBytesSize(1, bytes);
        }
        if (!this.name.equals("")) {
            String nameValue = this.name;
            size += CodedOutputByteBufferNano.computeStringSize(2, nameValue);
        }
        if (!this.endpointName.equals("")) {
            String endpointValue = this.endpointName;
            return size + CodedOutputByteBufferNano.computeStringSize(3, endpointValue);
        }
        return size;
    }
}
