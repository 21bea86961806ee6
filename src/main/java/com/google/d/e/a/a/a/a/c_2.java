package com.google.d.e.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Display data of a notification: priority (1), image (2), title (3), text (4), big text (5), big title (6),
 * summary (7), icon (8: 1 = the notification icon, 0 = none).
 */
public final class c_2 extends ExtendableMessageNano {
    /**
     * Int fields use 0 as unset. writeTo omits 0, so a 0 that was sent and a field that was never
     * sent read back the same.
     */
    public int a = 0;
    public a_2 b = null;
    public String c = null;
    public String d = null;
    public String e = null;
    public String f = null;
    public String g = null;
    public int h = 0;

    public c_2() {
        clear();
    }

    public final c_2 clear() {
        this.a = 0;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.f = null;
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
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        // All eight fields and the unknown fields must match. b is compared through a_2.equals, so
        // two separate but equal images compare equal.
        if (this.a != other.a) {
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
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
            return false;
        }
        if ((this.f == null ? other.f != null : !this.f.equals(other.f))) {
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
        result = 31 * result + this.a;
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
        result = 31 * result + (this.g == null ? 0 : this.g.hashCode());
        result = 31 * result + this.h;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A negative a is still written, as a 10-byte varint, because int32 values are
        // sign-extended to 64 bits on the wire.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        if (this.d != null) {
            output.writeString(4, this.d);
        }
        if (this.e != null) {
            output.writeString(5, this.e);
        }
        if (this.f != null) {
            output.writeString(6, this.f);
        }
        if (this.g != null) {
            output.writeString(7, this.g);
        }
        if (this.h != 0) {
            output.writeInt32(8, this.h);
        }
        // Unknown fields kept by mergeFrom go out last, after every known field.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must mirror writeTo test for test. For example, a = 3 adds 2 bytes (tag, one value
        // byte), and c = "abc" adds 5 (tag, length, three bytes).
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
        }
        if (this.g != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.g);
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
                // Tag 8 is field 1 as a varint. Tags 18 through 58 are fields 2 to 7, all
                // length-delimited (n << 3 | 2).
                case 8:
                    this.a = input.readInt32();
                    break;
                case 18:
                    // If field 2 appears again, the new data merges into the existing b instead of
                    // replacing it, so fields missing from the later copy keep their earlier
                    // values.
                    if (this.b == null) {
                        this.b = new a_2();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                case 34:
                    this.d = input.readString();
                    break;
                case 42:
                    this.e = input.readString();
                    break;
                case 50:
                    this.f = input.readString();
                    break;
                case 58:
                    this.g = input.readString();
                    break;
                // Tag 64 is field 8 as a varint (8 << 3 | 0).
                case 64:
                    this.h = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
