package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Contact entry: kind (1), link (5), subtitle (6), body (7), action text (8), time in seconds (9).
 */
public final class al extends ExtendableMessageNano {
    public Integer a = null;
    public String e = null;
    public String f = null;
    public String g = null;
    public String h = null;
    public Long i = null;

    public al() {
        clear();
    }

    public final al clear() {
        this.a = null;
        this.e = null;
        this.f = null;
        this.g = null;
        this.h = null;
        this.i = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof al)) {
            return false;
        }
        al other = (al) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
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
        if ((this.h == null ? other.h != null : !this.h.equals(other.h))) {
            return false;
        }
        if ((this.i == null ? other.i != null : !this.i.equals(other.i))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
        result = 31 * result + (this.g == null ? 0 : this.g.hashCode());
        result = 31 * result + (this.h == null ? 0 : this.h.hashCode());
        result = 31 * result + (this.i == null ? 0 : this.i.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeInt32(1, this.a);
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
        if (this.h != null) {
            output.writeString(8, this.h);
        }
        if (this.i != null) {
            output.writeInt64(9, this.i);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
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
        if (this.h != null) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.h);
        }
        if (this.i != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.i);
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
                case 8:
                    this.a = input.readInt32();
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
                case 66:
                    this.h = input.readString();
                    break;
                case 72:
                    this.i = input.readInt64();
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
