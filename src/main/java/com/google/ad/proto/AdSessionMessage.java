package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the session timings. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class AdSessionMessage extends ExtendableMessageNano {
    public Long startDelayMillis = null;
    public Long minDurationMillis = null;
    public Long maxDurationMillis = null;
    public Long gracePeriodMillis = null;
    public Long sessionTimeoutMillis = null;
    public Long retryDelayMillis = null;
    public Boolean persistent = null;
    public Boolean autoRenew = null;
    public Long maxLifetimeMillis = null;
    public Long renewIntervalMillis = null;
    public Long initialDelayMillis = null;
    public Long checkIntervalMillis = null;
    public Long maxEvents = null;

    public AdSessionMessage() {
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
                    this.startDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.minDurationMillis = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.maxDurationMillis = Long.valueOf(input.readInt64());
                    break;
                case 32:
                    this.gracePeriodMillis = Long.valueOf(input.readInt64());
                    break;
                case 40:
                    this.sessionTimeoutMillis = Long.valueOf(input.readInt64());
                    break;
                case 48:
                    this.retryDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 56:
                    this.persistent = Boolean.valueOf(input.readBool());
                    break;
                case 64:
                    this.autoRenew = Boolean.valueOf(input.readBool());
                    break;
                case 72:
                    this.maxLifetimeMillis = Long.valueOf(input.readInt64());
                    break;
                case 80:
                    this.renewIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 88:
                    this.initialDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 96:
                    this.checkIntervalMillis = Long.valueOf(input.readInt64());
                    break;
                case 104:
                    this.maxEvents = Long.valueOf(input.readInt64());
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
        if (!(o instanceof AdSessionMessage)) {
            return false;
        }
        AdSessionMessage other = (AdSessionMessage) o;
        return (this.startDelayMillis == null ? other.startDelayMillis == null : this.startDelayMillis.equals(other.startDelayMillis)) && (this.minDurationMillis == null ? other.minDurationMillis == null : this.minDurationMillis.equals(other.minDurationMillis)) && (this.maxDurationMillis == null ? other.maxDurationMillis == null : this.maxDurationMillis.equals(other.maxDurationMillis)) && (this.gracePeriodMillis == null ? other.gracePeriodMillis == null : this.gracePeriodMillis.equals(other.gracePeriodMillis)) && (this.sessionTimeoutMillis == null ? other.sessionTimeoutMillis == null : this.sessionTimeoutMillis.equals(other.sessionTimeoutMillis)) && (this.retryDelayMillis == null ? other.retryDelayMillis == null : this.retryDelayMillis.equals(other.retryDelayMillis)) && (this.persistent == null ? other.persistent == null : this.persistent.equals(other.persistent)) && (this.autoRenew == null ? other.autoRenew == null : this.autoRenew.equals(other.autoRenew)) && (this.maxLifetimeMillis == null ? other.maxLifetimeMillis == null : this.maxLifetimeMillis.equals(other.maxLifetimeMillis)) && (this.renewIntervalMillis == null ? other.renewIntervalMillis == null : this.renewIntervalMillis.equals(other.renewIntervalMillis)) && (this.initialDelayMillis == null ? other.initialDelayMillis == null : this.initialDelayMillis.equals(other.initialDelayMillis)) && (this.checkIntervalMillis == null ? other.checkIntervalMillis == null : this.checkIntervalMillis.equals(other.checkIntervalMillis)) && (this.maxEvents == null ? other.maxEvents == null : this.maxEvents.equals(other.maxEvents)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.startDelayMillis == null ? 0 : this.startDelayMillis.hashCode());
        result = 31 * result + (this.minDurationMillis == null ? 0 : this.minDurationMillis.hashCode());
        result = 31 * result + (this.maxDurationMillis == null ? 0 : this.maxDurationMillis.hashCode());
        result = 31 * result + (this.gracePeriodMillis == null ? 0 : this.gracePeriodMillis.hashCode());
        result = 31 * result + (this.sessionTimeoutMillis == null ? 0 : this.sessionTimeoutMillis.hashCode());
        result = 31 * result + (this.retryDelayMillis == null ? 0 : this.retryDelayMillis.hashCode());
        result = 31 * result + (this.persistent == null ? 0 : this.persistent.hashCode());
        result = 31 * result + (this.autoRenew == null ? 0 : this.autoRenew.hashCode());
        result = 31 * result + (this.maxLifetimeMillis == null ? 0 : this.maxLifetimeMillis.hashCode());
        result = 31 * result + (this.renewIntervalMillis == null ? 0 : this.renewIntervalMillis.hashCode());
        result = 31 * result + (this.initialDelayMillis == null ? 0 : this.initialDelayMillis.hashCode());
        result = 31 * result + (this.checkIntervalMillis == null ? 0 : this.checkIntervalMillis.hashCode());
        result = 31 * result + (this.maxEvents == null ? 0 : this.maxEvents.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.startDelayMillis != null) {
            output.writeInt64(1, this.startDelayMillis.longValue());
        }
        if (this.minDurationMillis != null) {
            output.writeInt64(2, this.minDurationMillis.longValue());
        }
        if (this.maxDurationMillis != null) {
            output.writeInt64(3, this.maxDurationMillis.longValue());
        }
        if (this.gracePeriodMillis != null) {
            output.writeInt64(4, this.gracePeriodMillis.longValue());
        }
        if (this.sessionTimeoutMillis != null) {
            output.writeInt64(5, this.sessionTimeoutMillis.longValue());
        }
        if (this.retryDelayMillis != null) {
            output.writeInt64(6, this.retryDelayMillis.longValue());
        }
        if (this.persistent != null) {
            output.writeBool(7, this.persistent.booleanValue());
        }
        if (this.autoRenew != null) {
            output.writeBool(8, this.autoRenew.booleanValue());
        }
        if (this.maxLifetimeMillis != null) {
            output.writeInt64(9, this.maxLifetimeMillis.longValue());
        }
        if (this.renewIntervalMillis != null) {
            output.writeInt64(10, this.renewIntervalMillis.longValue());
        }
        if (this.initialDelayMillis != null) {
            output.writeInt64(11, this.initialDelayMillis.longValue());
        }
        if (this.checkIntervalMillis != null) {
            output.writeInt64(12, this.checkIntervalMillis.longValue());
        }
        if (this.maxEvents != null) {
            output.writeInt64(13, this.maxEvents.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.startDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.startDelayMillis.longValue());
        }
        if (this.minDurationMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.minDurationMillis.longValue());
        }
        if (this.maxDurationMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.maxDurationMillis.longValue());
        }
        if (this.gracePeriodMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.gracePeriodMillis.longValue());
        }
        if (this.sessionTimeoutMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.sessionTimeoutMillis.longValue());
        }
        if (this.retryDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.retryDelayMillis.longValue());
        }
        if (this.persistent != null) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        if (this.autoRenew != null) {
            size += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if (this.maxLifetimeMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.maxLifetimeMillis.longValue());
        }
        if (this.renewIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(10, this.renewIntervalMillis.longValue());
        }
        if (this.initialDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, this.initialDelayMillis.longValue());
        }
        if (this.checkIntervalMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(12, this.checkIntervalMillis.longValue());
        }
        if (this.maxEvents != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(13, this.maxEvents.longValue());
        }
        return size;
    }
}
