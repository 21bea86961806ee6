/*
 * Stores an int code and a boolean flag as a two-field protobuf nano message, which SyncRecord
 * nests as its header. Both are written only when nonzero or true, and equals requires both to
 * match.
 */
package com.android.cts.gms.people.proto;

public final class Status2 extends com.google.protobuf.nano.MessageNano {
    public int code;
    public boolean active;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0. Any other tag
                    // goes to WireFormatNano.a, the same way as in the other messages.
                    this.code = input.i();
                    continue;
                case 16:
                    this.active = input.d();
                    continue;
                default:
                    if (com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Status2() {
        this.code = 0;
        this.active = false;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Status2)) {
            return false;
        }
        Status2 status2 = (Status2) obj;
        if (this.code != status2.code) {
            return false;
        }
        return this.active == status2.active;
    }

    @Override
    public final int hashCode() {
        // Worked case: the default, with code 0 and active false, hashes to (0 + 527) * 31 + 1237
        // = 17574.
        return ((this.code + 527) * 31) + (this.active ? 1231 : 1237);
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.code != 0) {
            output.a(1, this.code);
        }
        if (this.active) {
            output.writeBool(2, this.active);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.code != 0) {
            computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.code);
        }
        // The + 1 counts the single varint byte of a true bool, added to c(2).
        return this.active ? computeSerializedSize + (com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1) : computeSerializedSize;
    }
}
