/*
 * Holds a label string, a long timestamp and a two-valued type as a three-field protobuf nano
 * message. mergeFrom reads until tag 0 and keeps type only when it is 0 or 1. writeTo and
 * computeSerializedSize skip an empty label, a zero timestamp and type 0 under matching tests.
 * equals and hashCode cover all three fields.
 */
package com.android.cts.gms.people.proto;

public final class Token extends com.google.protobuf.nano.MessageNano {
    public String label;
    public long timestamp;
    public int type;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.e();
                    continue;
                case 16:
                    this.timestamp = input.j();
                    continue;
                case 24: {
                    // A type other than 0 or 1, for example 2, is ignored, and type keeps its
                    // previous value.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                            this.type = value;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                default:
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Token() {
        // label starts empty and must stay non-null, because writeTo and computeSerializedSize
        // call equals on it.
        this.label = "";
        this.timestamp = 0;
        this.type = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        // A label mismatch returns false at once. Timestamp and type mismatches clear equal
        // instead.
        if (this.label == null) {
            if (token.label != null) {
                return false;
            }
        } else if (!this.label.equals(token.label)) {
            return false;
        }
        if (this.timestamp != token.timestamp) {
            equal = false;
        } else if (this.type != token.type) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Worked case: a default Token hashes to (527 * 31 + 0) * 31 + 0 = 506447, since the empty
        // label's hash is 0.
        return ((((this.label == null ? 0 : this.label.hashCode()) + 527) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31 + this.type;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // An empty label is skipped, the same test computeSerializedSize applies before adding
        // field 1's size.
        if (!this.label.equals("")) {
            output.writeString(1, this.label);
        }
        if (this.timestamp != 0) {
            output.b(2, this.timestamp);
        }
        if (this.type != 0) {
            output.a(3, this.type);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.label.equals("")) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.timestamp != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.timestamp);
        }
        return this.type != 0 ? computeSerializedSize + com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.type) : computeSerializedSize;
    }
}
