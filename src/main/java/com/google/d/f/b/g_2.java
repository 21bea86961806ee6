package com.google.d.f.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Roster section: roster (2).
 */
public final class g_2 extends ExtendableMessageNano {
    /**
     * Holds the one zero-length array returned by emptyArray. It is volatile so the unlocked read
     * there sees a fully built array.
     */
    private static volatile g_2[] emptyArrayCache;

    /**
     * Field 2. A field-1 entry in the input has no member here and goes to unknown data.
     */
    public k b = null;

    public g_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static g_2[] emptyArray() {
        // Double-checked locking: the lock is taken only while the array has not been made yet.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new g_2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final g_2 clear() {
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
        if (!(obj instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) obj;
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null b writes nothing, so an empty g_2 serializes to zero bytes.
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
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
                // Tag 18 is (2 << 3) | 2: field 2, length-delimited. An existing b is merged into,
                // so two occurrences combine.
                case 18:
                    if (this.b == null) {
                        this.b = new k();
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
