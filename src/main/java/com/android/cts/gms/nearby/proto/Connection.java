/*
 * Holds an enumerated kind, a boolean and a label string as a protobuf nano message with fields 1,
 * 2 and 3 (tags 8, 16 and 26). mergeFrom keeps kind only when the decoded value is from 0 to 10.
 * writeTo and computeSerializedSize both skip any field still at its default of 0, false or the
 * empty string.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Connection extends MessageNano {
    public int kind = 0;
    public boolean enabled = false;
    public String label = "";

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Values outside 0 to 10 match no case and are dropped, leaving kind
                    // unchanged. For example, a decoded 11 after an earlier 4 leaves kind at 4.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            this.kind = value;
                            break;
                    }
                    break;
                case 16:
                    this.enabled = input.d();
                    break;
                case 26:
                    this.label = input.e();
                    break;
                default:
                    // A tag with no case goes to WireFormatNano.a, and a false result ends the
                    // merge early with the fields read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Connection() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.kind != 0) {
            output.a(1, this.kind);
        }
        if (this.enabled) {
            output.a(2, this.enabled);
        }
        // equals is called on label directly, so label must not be null when writeTo or
        // computeSerializedSize runs.
        if (!this.label.equals("")) {
            output.a(3, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind);
        }
        if (this.enabled) {
            // One byte for the boolean value plus CodedOutputByteBufferNano.c(2) for its tag,
            // matching the true-only condition in writeTo.
            size += 1 + com.google.protobuf.nano.CodedOutputByteBufferNano.c(2);
        }
        if (!this.label.equals("")) {
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.label);
        }
        return size;
    }
}
