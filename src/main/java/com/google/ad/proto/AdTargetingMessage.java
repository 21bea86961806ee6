package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the targeting settings with a nested record. Field numbers chosen, in the order ConfigurationManager sets them.
 */
public final class AdTargetingMessage extends ExtendableMessageNano {
    public Boolean enabled = null;
    public Boolean verbose = null;
    public Double weight = null;
    public Integer count = null;
    public Integer limit = null;
    public Long timestamp = null;
    public Double score = null;
    public MetricsRecord nested = null;

    public AdTargetingMessage() {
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
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 16:
                    this.verbose = Boolean.valueOf(input.readBool());
                    break;
                case 25:
                    this.weight = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 32:
                    this.count = Integer.valueOf(input.readInt32());
                    break;
                case 40:
                    this.limit = Integer.valueOf(input.readInt32());
                    break;
                case 48:
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                case 57:
                    this.score = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                case 66:
                    if (this.nested == null) {
                        this.nested = new MetricsRecord();
                    }
                    input.readMessage(this.nested);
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
        if (!(o instanceof AdTargetingMessage)) {
            return false;
        }
        AdTargetingMessage other = (AdTargetingMessage) o;
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.verbose == null ? other.verbose == null : this.verbose.equals(other.verbose)) && (this.weight == null ? other.weight == null : this.weight.equals(other.weight)) && (this.count == null ? other.count == null : this.count.equals(other.count)) && (this.limit == null ? other.limit == null : this.limit.equals(other.limit)) && (this.timestamp == null ? other.timestamp == null : this.timestamp.equals(other.timestamp)) && (this.score == null ? other.score == null : this.score.equals(other.score)) && (this.nested == null ? other.nested == null : this.nested.equals(other.nested)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.verbose == null ? 0 : this.verbose.hashCode());
        result = 31 * result + (this.weight == null ? 0 : this.weight.hashCode());
        result = 31 * result + (this.count == null ? 0 : this.count.hashCode());
        result = 31 * result + (this.limit == null ? 0 : this.limit.hashCode());
        result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        result = 31 * result + (this.score == null ? 0 : this.score.hashCode());
        result = 31 * result + (this.nested == null ? 0 : this.nested.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.verbose != null) {
            output.writeBool(2, this.verbose.booleanValue());
        }
        if (this.weight != null) {
            output.writeDouble(3, this.weight.doubleValue());
        }
        if (this.count != null) {
            output.writeInt32(4, this.count.intValue());
        }
        if (this.limit != null) {
            output.writeInt32(5, this.limit.intValue());
        }
        if (this.timestamp != null) {
            output.writeInt64(6, this.timestamp.longValue());
        }
        if (this.score != null) {
            output.writeDouble(7, this.score.doubleValue());
        }
        if (this.nested != null) {
            output.writeMessage(8, this.nested);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.verbose != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.weight != null) {
            size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.count.intValue());
        }
        if (this.limit != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.limit.intValue());
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.timestamp.longValue());
        }
        if (this.score != null) {
            size += CodedOutputByteBufferNano.computeTagSize(7) + 8;
        }
        if (this.nested != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.nested);
        }
        return size;
    }
}
