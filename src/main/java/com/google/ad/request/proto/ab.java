package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Person shown in the profile header: (2), photo URI (3), (4), (5).
 */
public final class ab extends ExtendableMessageNano {
    public String b = null;
    public String c = null;
    public String d = null;
    public String e = null;

    public ab() {
        clear();
    }

    public final ab clear() {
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
        if (!(obj instanceof ab)) {
            return false;
        }
        ab other = (ab) obj;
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
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c == null ? 0 : this.c.hashCode());
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.b != null) {
            output.writeString(2, this.b);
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
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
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
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                case 42:
                    this.e = input.readString();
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
