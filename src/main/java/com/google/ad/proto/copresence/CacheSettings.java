package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: how long a client's cached state lives, how many entries a list keeps and how often expired state is pruned. Field numbers chosen.
 */
public final class CacheSettings extends ExtendableMessageNano {
    /**
     * All four fields are varints, and null means unset. Nothing checks ranges here: zero and
     * negative values are read, stored and written as given.
     */
    public Long maxLifetimeMillis = null;
    public Long expiryMillis = null;
    public Integer maxListSize = null;
    public Long pruneIntervalMillis = null;

    public CacheSettings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint). A repeated
                // field keeps the last value read.
                case 8:
                    this.maxLifetimeMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.expiryMillis = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.maxListSize = Integer.valueOf(input.readInt32());
                    break;
                case 32:
                    this.pruneIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheSettings)) {
            return false;
        }
        CacheSettings other = (CacheSettings) o;
        return (this.maxLifetimeMillis == null ? other.maxLifetimeMillis == null : this.maxLifetimeMillis.equals(other.maxLifetimeMillis)) && (this.expiryMillis == null ? other.expiryMillis == null : this.expiryMillis.equals(other.expiryMillis)) && (this.maxListSize == null ? other.maxListSize == null : this.maxListSize.equals(other.maxListSize)) && (this.pruneIntervalMillis == null ? other.pruneIntervalMillis == null : this.pruneIntervalMillis.equals(other.pruneIntervalMillis)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.maxLifetimeMillis == null ? 0 : this.maxLifetimeMillis.hashCode());
        result = 31 * result + (this.expiryMillis == null ? 0 : this.expiryMillis.hashCode());
        result = 31 * result + (this.maxListSize == null ? 0 : this.maxListSize.hashCode());
        result = 31 * result + (this.pruneIntervalMillis == null ? 0 : this.pruneIntervalMillis.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.maxLifetimeMillis != null) {
            output.writeInt64(1, this.maxLifetimeMillis.longValue());
        }
        if (this.expiryMillis != null) {
            output.writeInt64(2, this.expiryMillis.longValue());
        }
        if (this.maxListSize != null) {
            output.writeInt32(3, this.maxListSize.intValue());
        }
        if (this.pruneIntervalMillis != null) {
            output.writeInt64(4, this.pruneIntervalMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.maxLifetimeMillis != null) {
            // The varint length follows the value. For example, 1000 needs two 7-bit groups, so
            // field 1 costs 1 + 2 = 3 bytes. Any negative int64 takes 10 bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.maxLifetimeMillis.longValue());
        }
        if (this.expiryMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.expiryMillis.longValue());
        }
        if (this.maxListSize != null) {
            // A negative int32 is sign-extended to 64 bits on the wire and also takes 10 bytes.
            // This matches what writeInt32 emits.
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxListSize.intValue());
        }
        if (this.pruneIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.pruneIntervalMillis.longValue());
        }
        return size;
    }
}
