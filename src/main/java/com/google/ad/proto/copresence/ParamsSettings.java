package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the delay between state machine steps and how often a server call is retried. Field numbers chosen.
 */
public final class ParamsSettings extends ExtendableMessageNano {
    public Long stateTransitionDelayMillis = null;
    public Integer maxServerRetries = null;

    public ParamsSettings() {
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
                    this.stateTransitionDelayMillis = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.maxServerRetries = Integer.valueOf(input.readInt32());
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
        if (!(o instanceof ParamsSettings)) {
            return false;
        }
        ParamsSettings other = (ParamsSettings) o;
        return (this.stateTransitionDelayMillis == null ? other.stateTransitionDelayMillis == null : this.stateTransitionDelayMillis.equals(other.stateTransitionDelayMillis)) && (this.maxServerRetries == null ? other.maxServerRetries == null : this.maxServerRetries.equals(other.maxServerRetries)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.stateTransitionDelayMillis == null ? 0 : this.stateTransitionDelayMillis.hashCode());
        result = 31 * result + (this.maxServerRetries == null ? 0 : this.maxServerRetries.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.stateTransitionDelayMillis != null) {
            output.writeInt64(1, this.stateTransitionDelayMillis.longValue());
        }
        if (this.maxServerRetries != null) {
            output.writeInt32(2, this.maxServerRetries.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.stateTransitionDelayMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.stateTransitionDelayMillis.longValue());
        }
        if (this.maxServerRetries != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxServerRetries.intValue());
        }
        return size;
    }
}
