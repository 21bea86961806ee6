package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Copresence configuration: a medium's state queue (StateQueue): the retry delay and the initial delay. Field numbers chosen.
 */
public final class StateQueueSettings extends ExtendableMessageNano {
    public Long retryDelay = null;
    public Long initialDelay = null;

    public StateQueueSettings() {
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
                    this.retryDelay = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.initialDelay = Long.valueOf(input.readInt64());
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
        if (!(o instanceof StateQueueSettings)) {
            return false;
        }
        StateQueueSettings other = (StateQueueSettings) o;
        return (this.retryDelay == null ? other.retryDelay == null : this.retryDelay.equals(other.retryDelay)) && (this.initialDelay == null ? other.initialDelay == null : this.initialDelay.equals(other.initialDelay)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.retryDelay == null ? 0 : this.retryDelay.hashCode());
        result = 31 * result + (this.initialDelay == null ? 0 : this.initialDelay.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retryDelay != null) {
            output.writeInt64(1, this.retryDelay.longValue());
        }
        if (this.initialDelay != null) {
            output.writeInt64(2, this.initialDelay.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retryDelay != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.retryDelay.longValue());
        }
        if (this.initialDelay != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.initialDelay.longValue());
        }
        return size;
    }
}
