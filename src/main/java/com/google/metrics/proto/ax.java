package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Wifi network of an event: hashed SSID and BSSID (1), hashed BSSID (2), nomap (3), nomap dismissible (5), metered (6), security (7), priority (8).
 */
public final class ax extends ExtendableMessageNano {
    /**
     * Null means absent. Members are named after field numbers, and field 4 is not used, so there
     * is no member d.
     */
    public String a = null;
    public String b = null;
    public boolean c = false;
    public boolean e = false;
    public boolean f = false;
    public ay g = null;
    public int h = 0;

    public ax() {
        clear();
    }

    public final ax clear() {
        this.a = null;
        this.b = null;
        this.c = false;
        this.e = false;
        this.f = false;
        this.g = null;
        this.h = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ax)) {
            return false;
        }
        ax other = (ax) obj;
        // Null-safe comparison: two nulls are equal, while null and non-null are not.
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        if (this.e != other.e) {
            return false;
        }
        if (this.f != other.f) {
            return false;
        }
        if ((this.g == null ? other.g != null : !this.g.equals(other.g))) {
            return false;
        }
        if (this.h != other.h) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (this.c ? 1231 : 1237);
        result = 31 * result + (this.e ? 1231 : 1237);
        result = 31 * result + (this.f ? 1231 : 1237);
        result = 31 * result + (this.g == null ? 0 : this.g.hashCode());
        result = 31 * result + this.h;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        // False is not written, so absent and false read back the same.
        if (this.c) {
            output.writeBool(3, this.c);
        }
        if (this.e) {
            output.writeBool(5, this.e);
        }
        if (this.f) {
            output.writeBool(6, this.f);
        }
        // Null means absent. A non-null but empty nested message is still written, as a tag and a
        // zero length.
        if (this.g != null) {
            output.writeMessage(7, this.g);
        }
        if (this.h != 0) {
            output.writeInt32(8, this.h);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c) {
            // A true bool is one varint byte after its tag. Every branch must match writeTo, or
            // the size will be wrong.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.e) {
            size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.f) {
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        if (this.g != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.g);
        }
        if (this.h != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.h);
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
                // Tag is field*8+wire type. For example, 40 is field 5 as a varint, 58 is field 7
                // length-delimited, and 64 is field 8 as a varint.
                case 10:
                    this.a = input.readString();
                    break;
                case 18:
                    this.b = input.readString();
                    break;
                case 24:
                    this.c = input.readBool();
                    break;
                case 40:
                    this.e = input.readBool();
                    break;
                case 48:
                    this.f = input.readBool();
                    break;
                case 58:
                    // A repeated occurrence of field 7 merges into the existing nested message
                    // instead of replacing it.
                    if (this.g == null) {
                        this.g = new ay();
                    }
                    input.readMessage(this.g);
                    break;
                case 64:
                    this.h = input.readInt32();
                    break;
                default:
                    // Any field 4 that arrives lands here: it is kept and written back after the
                    // known fields. A false return means an end-group tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
