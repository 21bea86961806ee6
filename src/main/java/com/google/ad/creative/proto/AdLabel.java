/*
 * Wraps one optional string, written as protobuf field 1, with parse, serialize, size, equality
 * and hash support from the nano runtime, plus a shared empty array for repeated uses.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdLabel extends ExtendableMessageNano<AdLabel> {
    private static volatile AdLabel[] cache;
    public String name = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. A later occurrence replaces an earlier one.
                case 10:
                    this.name = reader.readString();
                    break;
                default:
                    // Unknown tags are kept in the base class's unknown-field data for
                    // re-serialization. A false result stops parsing.
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdLabel() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdLabel) {
            AdLabel other = (AdLabel) o;
            if (this.name == null ? other.name == null : this.name.equals(other.name)) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.name == null ? 0 : this.name.hashCode();
        return ((i + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        // Unknown fields are written after the known field, and computeSerializedSize counts them
        // the same way through its super call.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return this.name != null ? size + CodedOutputByteBufferNano.computeStringSize(1, this.name) : size;
    }

    /**
     * Uses double-checked locking on the runtime's shared lock. The first caller creates one
     * zero-length array, and later calls return it without locking because cache is volatile.
     */
    public static AdLabel[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new AdLabel[0];
                }
            }
        }
        return cache;
    }
}
