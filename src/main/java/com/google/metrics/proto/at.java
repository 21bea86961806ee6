package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Mobile network of an event: one cell identity (1 CDMA, 2 GSM, 3 LTE, 4 WCDMA), network type (5), roaming per telephony (6) and per connectivity (7).
 */
public final class at extends ExtendableMessageNano {
    /**
     * Null means the identity is absent, and only non-null identities are written.
     */
    public as a = null;
    public au b = null;
    public av c = null;
    public aw d = null;
    public int e = 0;
    public boolean f = false;
    public boolean g = false;

    public at() {
        clear();
    }

    public final at clear() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = 0;
        this.f = false;
        this.g = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof at)) {
            return false;
        }
        at other = (at) obj;
        // Null-safe comparison: two null identities are equal, while null and non-null are not.
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if ((this.c == null ? other.c != null : !this.c.equals(other.c))) {
            return false;
        }
        if ((this.d == null ? other.d != null : !this.d.equals(other.d))) {
            return false;
        }
        if (this.e != other.e) {
            return false;
        }
        if (this.f != other.f) {
            return false;
        }
        if (this.g != other.g) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + this.e;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (this.f ? 1231 : 1237);
        result = 31 * result + (this.g ? 1231 : 1237);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        if (this.e != 0) {
            output.writeInt32(5, this.e);
        }
        // False is not written, so absent and false read back the same.
        if (this.f) {
            output.writeBool(6, this.f);
        }
        if (this.g) {
            output.writeBool(7, this.g);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must mirror writeTo field for field, or the length prefix that wraps this message will
        // not match its bytes.
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        }
        if (this.e != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.e);
        }
        if (this.f) {
            // A true bool is one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (this.g) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4, length-delimited (field*8+2). Tags 40,
                // 48 and 56 are fields 5 to 7 as varints (field*8+0).
                case 10:
                    // A repeated occurrence merges into the existing identity instead of replacing
                    // it. Call clear first to parse fresh.
                    if (this.a == null) {
                        this.a = new as();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new au();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new av();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new aw();
                    }
                    input.readMessage(this.d);
                    break;
                case 40:
                    this.e = input.readInt32();
                    break;
                case 48:
                    this.f = input.readBool();
                    break;
                case 56:
                    this.g = input.readBool();
                    break;
                default:
                    // Unknown fields are kept and written back after the known ones. A false
                    // return means an end-group tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
