package com.google.g.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Recurrence id (1).
 */
public final class s extends ExtendableMessageNano {
    /**
     * volatile so that, under double-checked locking, a thread that sees the reference also sees
     * the finished array.
     */
    private static volatile s[] emptyArrayCache;

    /**
     * Only null is left out on write. Any other string, however short, is written as a field-1
     * entry.
     */
    public String a = null;

    public s() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static s[] emptyArray() {
        // Checked once without the lock and again under it, so only one array is ever stored and
        // every caller gets that one.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new s[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final s clear() {
        this.a = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof s)) {
            return false;
        }
        s other = (s) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            // The size counts the string's UTF-8 bytes plus tag and length, not its char count.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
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
                // 10 = (1 << 3) | 2. The string is decoded from UTF-8. A repeated entry
                // overwrites, so the last one wins.
                case 10:
                    this.a = input.readString();
                    break;
                default:
                    // Unknown fields are kept for re-serialisation. An end-group tag ends the
                    // parse.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
