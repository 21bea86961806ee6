package com.google.logging.proto.play.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Log upload response: the time the server asks the client to wait before the next upload (1).
 */
public final class LogResponse extends ExtendableMessageNano {
    public long waitTimeMillis = 0L;

    public LogResponse() {
        clear();
    }

    public final LogResponse clear() {
        this.waitTimeMillis = 0L;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogResponse)) {
            return false;
        }
        LogResponse other = (LogResponse) obj;
        if (this.waitTimeMillis != other.waitTimeMillis) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (int) (this.waitTimeMillis ^ (this.waitTimeMillis >>> 32));
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.waitTimeMillis != 0L) {
            output.writeInt64(1, this.waitTimeMillis);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.waitTimeMillis != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.waitTimeMillis);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.waitTimeMillis = input.readInt64();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /** Parses a whole byte array into a new instance. */
    public static LogResponse parseFrom(byte[] data) {
        return MessageNano.mergeFrom(new LogResponse(), data);
    }
}
