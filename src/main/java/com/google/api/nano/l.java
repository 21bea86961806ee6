package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Installed package: name (1), signature digests (2), flags (3).
 */
public final class l extends ExtendableMessageNano {
    /**
     * volatile lets the double-checked init publish the finished array to other threads.
     */
    private static volatile l[] emptyArrayCache;

    public String a = null;
    /**
     * Empty, non-null defaults. mergeFrom builds a new array instead of writing into these.
     */
    public byte[][] b = new byte[0][];
    public int[] c = new int[0];

    public l() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static l[] emptyArray() {
        // The unlocked check skips the lock once the array exists; the second check stops two
        // threads from each creating one. A zero-length array has no elements to change, so every
        // caller can share it.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new l[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final l clear() {
        this.a = null;
        this.b = new byte[0][];
        this.c = new int[0];
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof l)) {
            return false;
        }
        l other = (l) obj;
        if ((this.a == null ? other.a != null : !this.a.equals(other.a))) {
            return false;
        }
        if (!InternalNano.equals(this.b, other.b)) {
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
        result = 31 * result + (this.a == null ? 0 : this.a.hashCode());
        result = 31 * result + InternalNano.hashCode(this.b);
        result = 31 * result + InternalNano.hashCode(this.c);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        if (this.b != null) {
            for (byte[] element : this.b) {
                if (element != null) {
                    output.writeBytes(2, element);
                }
            }
        }
        if (this.c != null) {
            // Each int gets its own tag, zeros included; nothing is written in packed form.
            for (int element : this.c) {
                output.writeInt32(3, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
        }
        if (this.b != null) {
            for (byte[] element : this.b) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, element);
                }
            }
        }
        if (this.c != null) {
            for (int element : this.c) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, element);
            }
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
                    this.a = input.readString();
                    break;
                case 18: {
                    // Counts the run of consecutive tag-18 entries starting at the current one,
                    // then rewinds; count is never below 1. New entries are appended to any
                    // already stored.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    byte[][] values = new byte[i + count][];
                    if (i != 0) {
                        System.arraycopy(this.b, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readBytes();
                        // Consumes the repeated tag before the next value. The final value below
                        // leaves the following tag for the outer loop.
                        input.readTag();
                    }
                    values[i] = input.readBytes();
                    this.b = values;
                    break;
                }
                // 24 is (3 << 3) | 0, field 3 as a varint. Only this unpacked form is read; a
                // packed field 3 arrives as tag 26 and goes to the unknown-field store.
                case 24: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.c == null ? 0 : this.c.length;
                    // With 1 stored int and a run of 4 tag-24 entries the array has 5 slots, and
                    // indices 1 to 4 are read from input.
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.c, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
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
