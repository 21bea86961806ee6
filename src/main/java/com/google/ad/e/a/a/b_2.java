package com.google.ad.e.a.a;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Time share: id (1), start time (2), account name (3), recipient (4), end time (5).
 */
public final class b_2 extends ExtendableMessageNano {
    private static volatile b_2[] emptyArrayCache;

    public String a = null;
    public Long b = null;
    public String c = null;
    public String d = null;
    public Long e = null;

    public b_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static b_2[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new b_2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final b_2 clear() {
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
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
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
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
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeInt64(2, this.b);
        }
        if (this.c != null) {
            output.writeString(3, this.c);
        }
        if (this.d != null) {
            output.writeString(4, this.d);
        }
        if (this.e != null) {
            output.writeInt64(5, this.e);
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
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.e);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.a = input.readString();
                    break;
                case 16:
                    this.b = input.readInt64();
                    break;
                case 26:
                    this.c = input.readString();
                    break;
                case 34:
                    this.d = input.readString();
                    break;
                case 40:
                    this.e = input.readInt64();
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
