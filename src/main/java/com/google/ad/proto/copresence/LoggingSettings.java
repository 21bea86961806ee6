package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the request logger's limits (how long the same flag value is not
 * logged again, how long a request waits for its response, how many requests wait at once).
 * Field numbers chosen.
 */
public final class LoggingSettings extends ExtendableMessageNano {
    public Long throttleIntervalMillis = null;
    public Long responseTimeoutMillis = null;
    /**
     * Unlike the two Long fields, this one is read and written as int32.
     */
    public Integer maxPendingRequests = null;

    public LoggingSettings() {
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
                    this.throttleIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.responseTimeoutMillis = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    // readInt32 keeps only the low 32 bits of the varint, so a larger value sent
                    // under field 3 is cut down.
                    this.maxPendingRequests = Integer.valueOf(input.readInt32());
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
        if (!(o instanceof LoggingSettings)) {
            return false;
        }
        LoggingSettings other = (LoggingSettings) o;
        // Each field must be unset on both sides or hold equal values. Kept unknown fields are
        // compared as well.
        return (this.throttleIntervalMillis == null ? other.throttleIntervalMillis == null : this.throttleIntervalMillis.equals(other.throttleIntervalMillis)) && (this.responseTimeoutMillis == null ? other.responseTimeoutMillis == null : this.responseTimeoutMillis.equals(other.responseTimeoutMillis)) && (this.maxPendingRequests == null ? other.maxPendingRequests == null : this.maxPendingRequests.equals(other.maxPendingRequests)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. An unset Long adds 0, the same as a Long set to 0, so such messages hash
        // alike, but equals still tells them apart.
        int result = 527;
        result = 31 * result + (this.throttleIntervalMillis == null ? 0 : this.throttleIntervalMillis.hashCode());
        result = 31 * result + (this.responseTimeoutMillis == null ? 0 : this.responseTimeoutMillis.hashCode());
        result = 31 * result + (this.maxPendingRequests == null ? 0 : this.maxPendingRequests.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.throttleIntervalMillis != null) {
            output.writeInt64(1, this.throttleIntervalMillis.longValue());
        }
        if (this.responseTimeoutMillis != null) {
            output.writeInt64(2, this.responseTimeoutMillis.longValue());
        }
        if (this.maxPendingRequests != null) {
            // A negative count is sign-extended and takes ten bytes on the wire, and
            // computeInt32Size counts it the same way.
            output.writeInt32(3, this.maxPendingRequests.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The superclass part covers the kept unknown fields, and the three known fields are added
        // on top.
        int size = super.computeSerializedSize();
        if (this.throttleIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.throttleIntervalMillis.longValue());
        }
        if (this.responseTimeoutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.responseTimeoutMillis.longValue());
        }
        if (this.maxPendingRequests != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxPendingRequests.intValue());
        }
        return size;
    }
}
