package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: how the copresence server is reached (secure, compressed) and how often it is polled and sent heartbeats. Field numbers chosen.
 */
public final class NetworkSettings extends ExtendableMessageNano {
    public Boolean secure = null;
    public Boolean compress = null;
    public Long pollIntervalMs = null;
    public Long heartbeatIntervalMs = null;

    public NetworkSettings() {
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
                    this.secure = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.compress = Boolean.valueOf(input.readBool());
                    break;
                case 24:
                    this.pollIntervalMs = Long.valueOf(input.readInt64());
                    break;
                case 32:
                    this.heartbeatIntervalMs = Long.valueOf(input.readInt64());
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
        if (!(o instanceof NetworkSettings)) {
            return false;
        }
        NetworkSettings other = (NetworkSettings) o;
        return (this.secure == null ? other.secure == null : this.secure.equals(other.secure)) && (this.compress == null ? other.compress == null : this.compress.equals(other.compress)) && (this.pollIntervalMs == null ? other.pollIntervalMs == null : this.pollIntervalMs.equals(other.pollIntervalMs)) && (this.heartbeatIntervalMs == null ? other.heartbeatIntervalMs == null : this.heartbeatIntervalMs.equals(other.heartbeatIntervalMs)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.secure == null ? 0 : this.secure.hashCode());
        result = 31 * result + (this.compress == null ? 0 : this.compress.hashCode());
        result = 31 * result + (this.pollIntervalMs == null ? 0 : this.pollIntervalMs.hashCode());
        result = 31 * result + (this.heartbeatIntervalMs == null ? 0 : this.heartbeatIntervalMs.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.secure != null) {
            output.writeBool(1, this.secure.booleanValue());
        }
        if (this.compress != null) {
            output.writeBool(2, this.compress.booleanValue());
        }
        if (this.pollIntervalMs != null) {
            output.writeInt64(3, this.pollIntervalMs.longValue());
        }
        if (this.heartbeatIntervalMs != null) {
            output.writeInt64(4, this.heartbeatIntervalMs.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.secure != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.compress != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.pollIntervalMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.pollIntervalMs.longValue());
        }
        if (this.heartbeatIntervalMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.heartbeatIntervalMs.longValue());
        }
        return size;
    }
}
