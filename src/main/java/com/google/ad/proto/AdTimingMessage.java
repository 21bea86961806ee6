package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the initial, least and greatest delay. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class AdTimingMessage extends ExtendableMessageNano {
    public Long initialDelayMillis = null;
    public Long minDelayMillis = null;
    public Long maxDelayMillis = null;

    public AdTimingMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.initialDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.minDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.maxDelayMillis = Long.valueOf(input.readInt64());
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
        if (!(o instanceof AdTimingMessage)) {
            return false;
        }
        AdTimingMessage other = (AdTimingMessage) o;
        return (this.initialDelayMillis == null ? other.initialDelayMillis == null : this.initialDelayMillis.equals(other.initialDelayMillis)) && (this.minDelayMillis == null ? other.minDelayMillis == null : this.minDelayMillis.equals(other.minDelayMillis)) && (this.maxDelayMillis == null ? other.maxDelayMillis == null : this.maxDelayMillis.equals(other.maxDelayMillis)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.initialDelayMillis == null ? 0 : this.initialDelayMillis.hashCode());
        result = 31 * result + (this.minDelayMillis == null ? 0 : this.minDelayMillis.hashCode());
        result = 31 * result + (this.maxDelayMillis == null ? 0 : this.maxDelayMillis.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.initialDelayMillis != null) {
            output.writeInt64(1, this.initialDelayMillis.longValue());
        }
        if (this.minDelayMillis != null) {
            output.writeInt64(2, this.minDelayMillis.longValue());
        }
        if (this.maxDelayMillis != null) {
            output.writeInt64(3, this.maxDelayMillis.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.initialDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.initialDelayMillis.longValue());
        }
        if (this.minDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.minDelayMillis.longValue());
        }
        if (this.maxDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.maxDelayMillis.longValue());
        }
        return size;
    }
}
