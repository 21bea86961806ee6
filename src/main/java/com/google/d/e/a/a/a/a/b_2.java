package com.google.d.e.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Notification reference: key (2), identifier (5).
 */
public final class b_2 extends ExtendableMessageNano {
    /**
     * Volatile so that a thread passing the unlocked check in emptyArray sees a fully built array.
     */
    private static volatile b_2[] emptyArrayCache;

    public String b = null;
    public String e = null;

    public b_2() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static b_2[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock because another thread may have set the cache
                // between the first test and taking the lock.
                if (emptyArrayCache == null) {
                    emptyArrayCache = new b_2[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final b_2 clear() {
        this.b = null;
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
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        if ((this.b == null ? other.b != null : !this.b.equals(other.b))) {
            return false;
        }
        if ((this.e == null ? other.e != null : !this.e.equals(other.e))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. The class name keeps a b_2 from hashing like another message class with
        // the same field values. Every field that equals compares must also be hashed here.
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.b == null ? 0 : this.b.hashCode());
        result = 31 * result + (this.e == null ? 0 : this.e.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.b != null) {
            output.writeString(2, this.b);
        }
        // Fields go out in rising number order, 2 then 5. computeSerializedSize must test the same
        // null conditions, or the length written for an enclosing message will not match these
        // bytes.
        if (this.e != null) {
            output.writeString(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.b != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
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
                case 18:
                    this.b = input.readString();
                    break;
                // Tag 42 is field 5, length-delimited (5 << 3 | 2). The field numbers are 2 and 5,
                // so tags 10, 26 and 34 fall to the default branch.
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
