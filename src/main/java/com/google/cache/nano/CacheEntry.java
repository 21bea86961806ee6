package com.google.cache.nano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Icing flag entry: flag name (1), flag id (2), int value (3), boolean value (4), string value (5).
 */
public final class CacheEntry extends ExtendableMessageNano {
    private static volatile CacheEntry[] emptyArrayCache;

    public String key = null;
    public int size = 0;
    public int type = 0;
    public boolean compressed = false;
    public String value = null;

    public CacheEntry() {
        clear();
    }

    /** One shared zero-length array, made on first use. */
    public static CacheEntry[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new CacheEntry[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final CacheEntry clear() {
        this.key = null;
        this.size = 0;
        this.type = 0;
        this.compressed = false;
        this.value = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other = (CacheEntry) obj;
        if ((this.key == null ? other.key != null : !this.key.equals(other.key))) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.compressed != other.compressed) {
            return false;
        }
        if ((this.value == null ? other.value != null : !this.value.equals(other.value))) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
        result = 31 * result + this.size;
        result = 31 * result + this.type;
        result = 31 * result + (this.compressed ? 1231 : 1237);
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.key != null) {
            output.writeString(1, this.key);
        }
        if (this.size != 0) {
            output.writeInt32(2, this.size);
        }
        if (this.type != 0) {
            output.writeInt32(3, this.type);
        }
        if (this.compressed) {
            output.writeBool(4, this.compressed);
        }
        if (this.value != null) {
            output.writeString(5, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (this.size != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
        }
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        }
        if (this.compressed) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.value != null) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.value);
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
                case 10:
                    this.key = input.readString();
                    break;
                case 16:
                    this.size = input.readInt32();
                    break;
                case 24:
                    this.type = input.readInt32();
                    break;
                case 32:
                    this.compressed = input.readBool();
                    break;
                case 42:
                    this.value = input.readString();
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
