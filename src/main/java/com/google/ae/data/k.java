package com.google.ae.data;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Form option: value (1), label (2), selected (3), checked (4), shows notes (7).
 */
public final class k extends ExtendableMessageNano {
    private static volatile k[] emptyArrayCache;

    public String a = null;
    public String b = null;
    public boolean c = false;
    public boolean d = false;
    public boolean g = false;

    public k() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static k[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new k[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final k clear() {
        this.a = null;
        this.b = null;
        this.c = false;
        this.d = false;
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
        if (!(obj instanceof k)) {
            return false;
        }
        k other = (k) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        if (this.d != other.d) {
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
        result = 31 * result + (this.c ? 1231 : 1237);
        result = 31 * result + (this.d ? 1231 : 1237);
        result = 31 * result + (this.g ? 1231 : 1237);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        if (this.c) {
            output.writeBool(3, this.c);
        }
        if (this.d) {
            output.writeBool(4, this.d);
        }
        if (this.g) {
            output.writeBool(7, this.g);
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
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.d) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.g) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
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
                case 18:
                    this.b = input.readString();
                    break;
                case 24:
                    this.c = input.readBool();
                    break;
                case 32:
                    this.d = input.readBool();
                    break;
                case 56:
                    this.g = input.readBool();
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
