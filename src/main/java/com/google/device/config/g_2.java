package com.google.device.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Channel message between a sender and a receiver: source id (2), destination id (3), namespace (4), payload type (5: 0 string, 1 binary), string payload (6), binary payload (7).
 */
public final class g_2 extends ExtendableMessageNano {
    public String b = null;
    public String c = null;
    public String d = null;
    public int e = 0;
    public String f = null;
    public byte[] g = null;

    public g_2() {
        clear();
    }

    public final g_2 clear() {
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = 0;
        this.f = null;
        this.g = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) obj;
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
        if ((this.f == null ? other.f != null : !this.f.equals(other.f))) {
            return false;
        }
        // Byte arrays compare by content; null equals only null, and an empty array differs from
        // null.
        if (!java.util.Arrays.equals(this.g, other.g)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + this.e;
        result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
        // Hashes the bytes by content; null hashes as 0.
        result = 31 * result + java.util.Arrays.hashCode(this.g);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields go out in number order, 2 to 7, then the unknown fields.
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        if (this.d != null) {
            output.writeString(4, this.d);
        }
        // Type 0 is never written, so a reader sees 0 whether it was set or not.
        if (this.e != 0) {
            output.writeInt32(5, this.e);
        }
        if (this.f != null) {
            output.writeString(6, this.f);
        }
        // An empty array is still written as tag and zero length; only null is left out.
        if (this.g != null) {
            output.writeBytes(7, this.g);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must mirror writeTo field for field, or framing by an enclosing message breaks.
        int size = super.computeSerializedSize();
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
        }
        if (this.e != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.e);
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.f);
        }
        if (this.g != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.g);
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
                case 18:
                    this.b = input.readString();
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                case 34:
                    this.d = input.readString();
                    break;
                // Tag 40 is field 5 as a varint (5 << 3 | 0); 50 and 58 are fields 6 and 7,
                // length-delimited (| 2).
                case 40:
                    this.e = input.readInt32();
                    break;
                case 50:
                    this.f = input.readString();
                    break;
                case 58:
                    // A repeated field 7 replaces the earlier bytes; nothing is appended.
                    this.g = input.readBytes();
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
