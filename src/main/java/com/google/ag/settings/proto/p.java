package com.google.ag.settings.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Metric sample: key (1), value (2).
 */
public final class p extends ExtendableMessageNano {
    private static volatile p[] emptyArrayCache;

    public long a = 0L;
    public long b = 0L;

    public p() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static p[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new p[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final p clear() {
        this.a = 0L;
        this.b = 0L;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof p)) {
            return false;
        }
        p other = (p) obj;
        if (this.a != other.a) {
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
        result = 31 * result + (int) (this.a ^ (this.a >>> 32));
        result = 31 * result + (int) (this.b ^ (this.b >>> 32));
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != 0L) {
            output.writeInt64(1, this.a);
        }
        if (this.b != 0L) {
            output.writeInt64(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
        }
        if (this.b != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.b);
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
                case 8:
                    this.a = input.readInt64();
                    break;
                case 16:
                    this.b = input.readInt64();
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
