package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Copresence configuration: the threshold switch and its value. Field numbers follow the order ConfigurationManager sets them (chosen: no file gives them).
 */
public final class ThresholdSettings extends ExtendableMessageNano {
    public Boolean enabled = null;
    public Double threshold = null;

    public ThresholdSettings() {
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
                case 17:
                    this.threshold = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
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
        if (!(o instanceof ThresholdSettings)) {
            return false;
        }
        ThresholdSettings other = (ThresholdSettings) o;
        return (this.enabled == null ? other.enabled == null : this.enabled.equals(other.enabled)) && (this.threshold == null ? other.threshold == null : this.threshold.equals(other.threshold)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = 31 * result + (this.threshold == null ? 0 : this.threshold.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.threshold != null) {
            output.writeDouble(2, this.threshold.doubleValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled != null) {
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.threshold != null) {
            size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
        }
        return size;
    }
}
