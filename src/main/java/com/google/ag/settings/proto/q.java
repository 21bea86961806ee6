package com.google.ag.settings.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Metric section: hashed metric name (1), samples (3).
 */
public final class q extends ExtendableMessageNano {
    private static volatile q[] emptyArrayCache;

    public long a = 0L;
    public p[] c = p.emptyArray();

    public q() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static q[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new q[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final q clear() {
        this.a = 0L;
        this.c = p.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof q)) {
            return false;
        }
        q other = (q) obj;
        if (this.a != other.a) {
            return false;
        }
        if (!InternalNano.equals(this.c, other.c)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (int) (this.a ^ (this.a >>> 32));
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != 0L) {
            output.writeInt64(1, this.a);
        }
        if (this.c != null) {
            for (p element : this.c) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
        }
        if (this.c != null) {
            for (p element : this.c) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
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
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.c == null ? 0 : this.c.length;
                    p[] values = new p[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new p();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new p();
                    input.readMessage(values[i]);
                    this.c = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
