/*
 * Holds an enumerated kind, a label and an int count as protobuf nano fields 1, 2 and 3 (tags 8,
 * 18 and 24). mergeFrom range-checks only kind, accepting 0 to 4. writeTo and
 * computeSerializedSize both omit fields at 0 or the empty string.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Transfer extends MessageNano {
    public int kind = 0;
    public String label = "";
    public int count = 0;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // A decoded kind outside 0 to 4, such as 5, matches no case and leaves kind
                    // unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            break;
                    }
                    break;
                case 18:
                    this.label = input.e();
                    break;
                case 24:
                    // count is stored as read, with no range check, unlike kind.
                    this.count = input.i();
                    break;
                default:
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Transfer() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.a(1, this.kind);
        }
        // equals is called on label directly, so label must not be null when writeTo or
        // computeSerializedSize runs.
        if (!this.label.equals("")) {
            output.a(2, this.label);
        }
        // count is written with output.c and sized with CodedOutputByteBufferNano.g, while kind
        // uses output.a and f. Each field's writer and sizer must stay paired so the computed size
        // matches the written bytes.
        if (this.count != 0) {
            output.c(3, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind);
        }
        if (!this.label.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.label);
        }
        if (this.count != 0) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.g(3, this.count);
        }
        return size;
    }
}
