package com.google.ads.proto.config;

import com.google.d.e.a.a.a.a.a_2;
import com.google.d.e.a.a.a.a.b_2;
import com.google.d.e.a.a.a.a.c_2;
import com.google.d.e.a.a.a.a.e_2;
import com.google.d.e.a.a.a.a.h_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Notification payload: account (1), reference (2), cancel flag (3), display data (4), actions (5),
 * render settings with the payload's locale (6).
 */
public final class f_2 extends ExtendableMessageNano {
    private static volatile f_2[] emptyArrayCache;

    public a_2 a = null;
    public b_2 b = null;
    public boolean c = false;
    public c_2 d = null;
    public e_2 e = null;
    public h_2 f = null;

    public f_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static f_2[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new f_2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final f_2 clear() {
        this.a = null;
        this.b = null;
        this.c = false;
        this.d = null;
        this.e = null;
        this.f = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if (this.c != other.c) {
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
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c ? 1231 : 1237);
        result = 31 * result + (this.d == null ? 0 : this.d.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        result = 31 * result + (this.f == null ? 0 : this.f.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c) {
            output.writeBool(3, this.c);
        }
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        if (this.e != null) {
            output.writeMessage(5, this.e);
        }
        if (this.f != null) {
            output.writeMessage(6, this.f);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.e);
        }
        if (this.f != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.f);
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
                    if (this.a == null) {
                        this.a = new a_2();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new b_2();
                    }
                    input.readMessage(this.b);
                    break;
                case 24:
                    this.c = input.readBool();
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new c_2();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new e_2();
                    }
                    input.readMessage(this.e);
                    break;
                case 50:
                    if (this.f == null) {
                        this.f = new h_2();
                    }
                    input.readMessage(this.f);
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
