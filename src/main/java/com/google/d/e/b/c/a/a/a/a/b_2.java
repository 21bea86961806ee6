package com.google.d.e.b.c.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Read state of one notification: reference (1), read state (2).
 */
public final class b_2 extends ExtendableMessageNano {
    private static volatile b_2[] emptyArrayCache;

    /**
     * Fully qualified because its simple name matches this class.
     */
    public com.google.d.e.a.a.a.a.b_2 a = null;
    public int b = 0;

    public b_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static b_2[] emptyArray() {
        // The volatile field lets this unlocked read see a fully built array, and the lock guards
        // only the first creation. One instance can be shared because a zero-length array has no
        // slots to change.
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
        this.b = 0;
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
        if (this.b != other.b) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + this.b;
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        // 0 is the default and is never written, so after a round trip 0 and unset look the same.
        // A negative value costs 10 bytes, since int32 is sign-extended to 64 bits on the wire.
        if (this.b != 0) {
            output.writeInt32(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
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
                case 10:
                    if (this.a == null) {
                        this.a = new com.google.d.e.a.a.a.a.b_2();
                    }
                    input.readMessage(this.a);
                    break;
                // Tag 16 is (2 << 3) | 0: field 2, varint. A later occurrence overwrites an
                // earlier one.
                case 16:
                    this.b = input.readInt32();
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
