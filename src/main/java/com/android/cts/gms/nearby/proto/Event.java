/*
 * Pairs an enumerated kind in field 1, accepted only from 0 to 33, with an optional nested
 * ProtoInfo detail in field 2, encoded as a protobuf nano message. mergeFrom fills both fields,
 * creating detail on first sight and working on that instance afterwards. writeTo and
 * computeSerializedSize omit kind when it is 0 and detail when it is null.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.MessageNano;

public final class Event extends MessageNano {
    public int kind = 0;
    public ProtoInfo detail = null;

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    // Only 0 to 33 are accepted. Any other decoded value, such as 34 or a negative
                    // number, matches no case and leaves kind as it was.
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
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                            this.kind = value;
                            break;
                    }
                    break;
                case 18:
                    // detail is created once and reused on later occurrences of tag 18, from (2 <<
                    // 3) | 2, so repeated occurrences accumulate into one object.
                    if (this.detail == null) {
                        this.detail = new ProtoInfo();
                    }
                    input.a(this.detail);
                    break;
                default:
                    // A tag with no case goes to WireFormatNano.a, and a false result ends the
                    // merge.
                    if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Event() {
        // -1 marks the size cache as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // A kind of 0 is never written, so on the wire it cannot be told apart from an absent
        // field, and a decoder keeps its own default of 0.
        if (this.kind != 0) {
            output.a(1, this.kind);
        }
        if (this.detail != null) {
            output.a(2, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind);
        }
        if (this.detail != null) {
            // This condition mirrors the detail check in writeTo, so a null detail adds nothing to
            // the size.
            return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.detail);
        }
        return size;
    }
}
