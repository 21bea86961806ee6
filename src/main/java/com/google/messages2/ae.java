package com.google.messages2;

import com.google.clientlog.u;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A reminder task as the server returns it: task id (1), title (2), due time in ms (3), task list (4), recurrence id (5).
 */
public final class ae extends ExtendableMessageNano {
    private static volatile ae[] emptyArrayCache;

    public u a = null;
    public String b = null;
    public long c = 0L;
    public int d = 0;
    public String e = null;

    public ae() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static ae[] emptyArray() {
        // The second check under the lock keeps two threads from each making an array; volatile
        // lets other threads see it.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ae[0];
                }
            }
        }
        return emptyArrayCache;
    }

    /**
     * Resets every field, unknown data and the cached size; the constructor relies on it.
     */
    public final ae clear() {
        this.a = null;
        this.b = null;
        this.c = 0L;
        this.d = 0;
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
        if (!(obj instanceof ae)) {
            return false;
        }
        ae other = (ae) obj;
        // Null on both sides counts as equal; null against a value does not.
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
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        // Folds the 64 bits as Long.hashCode does; c = 1L << 32 adds 1.
        result = 31 * result + (int) (this.c ^ (this.c >>> 32));
        result = 31 * result + this.d;
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Defaults (null, 0) are not written, so an unset field and a zero one read back alike.
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        if (this.c != 0L) {
            output.writeInt64(3, this.c);
        }
        if (this.d != 0) {
            output.writeInt32(4, this.d);
        }
        if (this.e != null) {
            output.writeString(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must skip the same fields as writeTo, or an enclosing length prefix will not match the
        // bytes written.
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        if (this.c != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.c);
        }
        if (this.d != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.e);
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
                // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 24 field 3
                // varint, 42 field 5 length-delimited.
                case 10:
                    // An existing a is reused, so a repeated field 1 merges into it instead of
                    // replacing it.
                    if (this.a == null) {
                        this.a = new u();
                    }
                    input.readMessage(this.a);
                    break;
                // Strings and numbers take the last value read.
                case 18:
                    this.b = input.readString();
                    break;
                case 24:
                    this.c = input.readInt64();
                    break;
                case 32:
                    this.d = input.readInt32();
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
