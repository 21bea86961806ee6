package com.google.ads.proto.config;

import com.google.d.e.a.a.a.a.b_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Notification payload: reference (2), cancel flag (3).
 */
public final class f_2 extends ExtendableMessageNano {
    private static volatile f_2[] emptyArrayCache;

    public b_2 b = null;
    public boolean c = false;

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
        this.b = null;
        this.c = false;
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
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.c ? 1231 : 1237);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c) {
            output.writeBool(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
        }
        if (this.c) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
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
                    if (this.b == null) {
                        this.b = new b_2();
                    }
                    input.readMessage(this.b);
                    break;
                case 24:
                    this.c = input.readBool();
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
