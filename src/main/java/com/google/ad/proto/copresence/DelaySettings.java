package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the delays. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class DelaySettings extends ExtendableMessageNano {
    /**
     * Every delay is nullable, and null means not set. Nothing here checks units, signs or whether
     * the shorter delays stay below maxDelayMillis.
     */
    public Long initialDelayMillis = null;
    public Long shortDelayMillis = null;
    public Long mediumDelayMillis = null;
    public Long longDelayMillis = null;
    public Long extendedDelayMillis = null;
    public Long maxDelayMillis = null;
    public Long fadeInMillis = null;
    public Long fadeOutMillis = null;
    public Long pauseMillis = null;

    public DelaySettings() {
        this.unknownFieldData = null;
        // -1 means the cached size is stale, so the next size request recomputes it.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // readTag yields 0 at the end of the input, and case 0 ends the loop there.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 0 (varint): field 1 is 8 and
                // field 9 is 72. Renumbering a field means changing its case here, its writeTo
                // call and its size call together.
                case 8:
                    this.initialDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.shortDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.mediumDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 32:
                    this.longDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 40:
                    this.extendedDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 48:
                    this.maxDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 56:
                    this.fadeInMillis = Long.valueOf(input.readInt64());
                    break;
                case 64:
                    this.fadeOutMillis = Long.valueOf(input.readInt64());
                    break;
                case 72:
                    this.pauseMillis = Long.valueOf(input.readInt64());
                    break;
                // An unmatched tag goes to unknownFieldData and is written back after the known
                // fields. This includes a known field number sent with another wire type, such as
                // tag 10 for field 1. storeUnknownField returns false only on an end-group tag,
                // which stops parsing.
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
        if (!(o instanceof DelaySettings)) {
            return false;
        }
        DelaySettings other = (DelaySettings) o;
        // A null field equals only another null field, so an unset delay and an explicit 0 compare
        // unequal.
        return (this.initialDelayMillis == null ? other.initialDelayMillis == null : this.initialDelayMillis.equals(other.initialDelayMillis)) && (this.shortDelayMillis == null ? other.shortDelayMillis == null : this.shortDelayMillis.equals(other.shortDelayMillis)) && (this.mediumDelayMillis == null ? other.mediumDelayMillis == null : this.mediumDelayMillis.equals(other.mediumDelayMillis)) && (this.longDelayMillis == null ? other.longDelayMillis == null : this.longDelayMillis.equals(other.longDelayMillis)) && (this.extendedDelayMillis == null ? other.extendedDelayMillis == null : this.extendedDelayMillis.equals(other.extendedDelayMillis)) && (this.maxDelayMillis == null ? other.maxDelayMillis == null : this.maxDelayMillis.equals(other.maxDelayMillis)) && (this.fadeInMillis == null ? other.fadeInMillis == null : this.fadeInMillis.equals(other.fadeInMillis)) && (this.fadeOutMillis == null ? other.fadeOutMillis == null : this.fadeOutMillis.equals(other.fadeOutMillis)) && (this.pauseMillis == null ? other.pauseMillis == null : this.pauseMillis.equals(other.pauseMillis)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. Fields are mixed in declaration order. A null field adds 0, the same as
        // a stored 0L; that collision is harmless because equals still tells them apart.
        int result = 527;
        result = 31 * result + (this.initialDelayMillis == null ? 0 : this.initialDelayMillis.hashCode());
        result = 31 * result + (this.shortDelayMillis == null ? 0 : this.shortDelayMillis.hashCode());
        result = 31 * result + (this.mediumDelayMillis == null ? 0 : this.mediumDelayMillis.hashCode());
        result = 31 * result + (this.longDelayMillis == null ? 0 : this.longDelayMillis.hashCode());
        result = 31 * result + (this.extendedDelayMillis == null ? 0 : this.extendedDelayMillis.hashCode());
        result = 31 * result + (this.maxDelayMillis == null ? 0 : this.maxDelayMillis.hashCode());
        result = 31 * result + (this.fadeInMillis == null ? 0 : this.fadeInMillis.hashCode());
        result = 31 * result + (this.fadeOutMillis == null ? 0 : this.fadeOutMillis.hashCode());
        result = 31 * result + (this.pauseMillis == null ? 0 : this.pauseMillis.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Fields are written in ascending number order. super.writeTo then appends any unknown
        // fields kept from parsing.
        if (this.initialDelayMillis != null) {
            output.writeInt64(1, this.initialDelayMillis.longValue());
        }
        if (this.shortDelayMillis != null) {
            output.writeInt64(2, this.shortDelayMillis.longValue());
        }
        if (this.mediumDelayMillis != null) {
            output.writeInt64(3, this.mediumDelayMillis.longValue());
        }
        if (this.longDelayMillis != null) {
            output.writeInt64(4, this.longDelayMillis.longValue());
        }
        if (this.extendedDelayMillis != null) {
            output.writeInt64(5, this.extendedDelayMillis.longValue());
        }
        if (this.maxDelayMillis != null) {
            output.writeInt64(6, this.maxDelayMillis.longValue());
        }
        if (this.fadeInMillis != null) {
            output.writeInt64(7, this.fadeInMillis.longValue());
        }
        if (this.fadeOutMillis != null) {
            output.writeInt64(8, this.fadeOutMillis.longValue());
        }
        if (this.pauseMillis != null) {
            output.writeInt64(9, this.pauseMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must count exactly the fields writeTo emits, with the same numbers. A delay of 1000
        // at field 1 counts 1 tag byte plus 2 varint bytes, 3 in all. A negative delay always
        // takes 10 varint bytes, so -1 counts 11.
        if (this.initialDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.initialDelayMillis.longValue());
        }
        if (this.shortDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.shortDelayMillis.longValue());
        }
        if (this.mediumDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.mediumDelayMillis.longValue());
        }
        if (this.longDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.longDelayMillis.longValue());
        }
        if (this.extendedDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.extendedDelayMillis.longValue());
        }
        if (this.maxDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.maxDelayMillis.longValue());
        }
        if (this.fadeInMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.fadeInMillis.longValue());
        }
        if (this.fadeOutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.fadeOutMillis.longValue());
        }
        if (this.pauseMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.pauseMillis.longValue());
        }
        return size;
    }
}
