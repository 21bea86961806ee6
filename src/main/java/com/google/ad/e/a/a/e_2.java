package com.google.ad.e.a.a;

import com.google.d.f.b.f_2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Audience of one location precision: precision (1: 1 best, 2 city), rendered rosters (2).
 */
public final class e_2 extends ExtendableMessageNano {
    /**
     * Volatile so that the unlocked first check in emptyArray never sees a partly built array.
     */
    private static volatile e_2[] emptyArrayCache;

    /**
     * Plain int, so 0 counts as unset and is never written. A receiver cannot tell 0 from absent.
     */
    public int a = 0;
    /**
     * This is the f_2 imported from com.google.d.f.b, not the f_2 in this package.
     */
    public f_2 b = null;

    public e_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static e_2[] emptyArray() {
        if (emptyArrayCache == null) {
            // The second null check stops two threads that both saw null from each making an
            // array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new e_2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final e_2 clear() {
        this.a = 0;
        this.b = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) obj;
        if (this.a != other.a) {
            return false;
        }
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // The int is added directly. 527 is 17 * 31, the usual seed.
        result = 31 * result + this.a;
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Skipping 0 matches the default set by clear, and computeSerializedSize applies the same
        // test.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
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
                // Tag 18 is field 2, length-delimited, (2 << 3) | 2. An existing b is merged into,
                // not replaced.
                case 18:
                    if (this.b == null) {
                        this.b = new f_2();
                    }
                    input.readMessage(this.b);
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
