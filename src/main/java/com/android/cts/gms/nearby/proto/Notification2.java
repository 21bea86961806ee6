/*
 * Holds an enumerated kind, an urgent flag and a text string as protobuf nano fields 1, 2 and 3
 * (tags 8, 16 and 26). mergeFrom keeps kind only from 0 to 3. writeTo and computeSerializedSize
 * both leave out a field that holds 0, false or the empty string.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Notification2 extends MessageNano {
    public int kind = 0;
    public boolean urgent = false;
    public String text = "";

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Only 0 to 3 are kept. A decoded 4, for example, matches no case, so kind
                    // stays as before.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            break;
                    }
                    break;
                case 16:
                    this.urgent = input.d();
                    break;
                case 26:
                    this.text = input.e();
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Notification2() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.a(1, this.kind);
        }
        if (this.urgent) {
            output.a(2, this.urgent);
        }
        // equals is called on text directly, so text must not be null when writeTo or
        // computeSerializedSize runs.
        if (!this.text.equals("")) {
            output.a(3, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind);
        }
        if (this.urgent) {
            // One byte for the boolean value plus CodedOutputByteBufferNano.c(2) for its tag,
            // added only when writeTo would also write the flag.
            size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(2);
        }
        if (!this.text.equals("")) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.text);
        }
        return size;
    }
}
