package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the sync rate limits and timings. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class SyncException extends ExtendableMessageNano {
    public Double maxRate = null;
    public Long windowSeconds = null;
    public Double minRate = null;
    public Long timeoutMillis = null;
    public Long intervalMillis = null;
    public Boolean strict = null;

    public SyncException() {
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
                case 9:
                    this.maxRate = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 16:
                    this.windowSeconds = Long.valueOf(input.readInt64());
                    break;
                case 25:
                    this.minRate = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 32:
                    this.timeoutMillis = Long.valueOf(input.readInt64());
                    break;
                case 40:
                    this.intervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 48:
                    this.strict = Boolean.valueOf(input.readBool());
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
        if (!(o instanceof SyncException)) {
            return false;
        }
        SyncException other = (SyncException) o;
        return (this.maxRate == null ? other.maxRate == null : this.maxRate.equals(other.maxRate)) && (this.windowSeconds == null ? other.windowSeconds == null : this.windowSeconds.equals(other.windowSeconds)) && (this.minRate == null ? other.minRate == null : this.minRate.equals(other.minRate)) && (this.timeoutMillis == null ? other.timeoutMillis == null : this.timeoutMillis.equals(other.timeoutMillis)) && (this.intervalMillis == null ? other.intervalMillis == null : this.intervalMillis.equals(other.intervalMillis)) && (this.strict == null ? other.strict == null : this.strict.equals(other.strict)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.maxRate == null ? 0 : this.maxRate.hashCode());
        result = 31 * result + (this.windowSeconds == null ? 0 : this.windowSeconds.hashCode());
        result = 31 * result + (this.minRate == null ? 0 : this.minRate.hashCode());
        result = 31 * result + (this.timeoutMillis == null ? 0 : this.timeoutMillis.hashCode());
        result = 31 * result + (this.intervalMillis == null ? 0 : this.intervalMillis.hashCode());
        result = 31 * result + (this.strict == null ? 0 : this.strict.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.maxRate != null) {
            output.writeDouble(1, this.maxRate.doubleValue());
        }
        if (this.windowSeconds != null) {
            output.writeInt64(2, this.windowSeconds.longValue());
        }
        if (this.minRate != null) {
            output.writeDouble(3, this.minRate.doubleValue());
        }
        if (this.timeoutMillis != null) {
            output.writeInt64(4, this.timeoutMillis.longValue());
        }
        if (this.intervalMillis != null) {
            output.writeInt64(5, this.intervalMillis.longValue());
        }
        if (this.strict != null) {
            output.writeBool(6, this.strict.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.maxRate != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 8;
        }
        if (this.windowSeconds != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.windowSeconds.longValue());
        }
        if (this.minRate != null) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
        }
        if (this.timeoutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.timeoutMillis.longValue());
        }
        if (this.intervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.intervalMillis.longValue());
        }
        if (this.strict != null) {
            size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
        }
        return size;
    }
}
