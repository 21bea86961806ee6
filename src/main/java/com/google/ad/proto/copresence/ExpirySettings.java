package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: how long entries are kept and how many. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class ExpirySettings extends ExtendableMessageNano {
    /**
     * Null means unset. A set value, even 0, is written and takes part in equals and hashCode.
     */
    public Long maxAgeMillis = null;
    public Long refreshAgeMillis = null;
    public Integer maxEntries = null;

    public ExpirySettings() {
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
                case 8:
                    this.maxAgeMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.refreshAgeMillis = Long.valueOf(input.readInt64());
                    break;
                // Tag 24 is field 3 as a varint. maxEntries is read as int32, so a larger wire
                // value keeps only its low 32 bits.
                case 24:
                    this.maxEntries = Integer.valueOf(input.readInt32());
                    break;
                // Unmatched tags are kept as unknown fields and re-emitted by super.writeTo. Only
                // an end-group tag makes storeUnknownField return false and end the parse.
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
        if (!(o instanceof ExpirySettings)) {
            return false;
        }
        ExpirySettings other = (ExpirySettings) o;
        return (this.maxAgeMillis == null ? other.maxAgeMillis == null : this.maxAgeMillis.equals(other.maxAgeMillis)) && (this.refreshAgeMillis == null ? other.refreshAgeMillis == null : this.refreshAgeMillis.equals(other.refreshAgeMillis)) && (this.maxEntries == null ? other.maxEntries == null : this.maxEntries.equals(other.maxEntries)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.maxAgeMillis == null ? 0 : this.maxAgeMillis.hashCode());
        result = 31 * result + (this.refreshAgeMillis == null ? 0 : this.refreshAgeMillis.hashCode());
        result = 31 * result + (this.maxEntries == null ? 0 : this.maxEntries.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.maxAgeMillis != null) {
            output.writeInt64(1, this.maxAgeMillis.longValue());
        }
        if (this.refreshAgeMillis != null) {
            output.writeInt64(2, this.refreshAgeMillis.longValue());
        }
        if (this.maxEntries != null) {
            // A negative maxEntries is sign-extended to 64 bits on the wire and takes 10 bytes.
            output.writeInt32(3, this.maxEntries.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.maxAgeMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.maxAgeMillis.longValue());
        }
        if (this.refreshAgeMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.refreshAgeMillis.longValue());
        }
        // Each branch must mirror the matching writeTo branch. A mismatch gives a size that
        // disagrees with the bytes actually written.
        if (this.maxEntries != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxEntries.intValue());
        }
        return size;
    }
}
