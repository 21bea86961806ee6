package com.google.ad.proto.copresence;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: the time stamp sent with a reserved-token request, and the text that
 * the server asks to be sent back in each request header's description. Field numbers chosen.
 */
public final class RequestSettings extends ExtendableMessageNano {
    public Long timestampMillis = null;
    public String description = null;

    public RequestSettings() {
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
                    this.timestampMillis = Long.valueOf(input.readInt64());
                    break;
                case 18:
                    this.description = input.readString();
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
        if (!(o instanceof RequestSettings)) {
            return false;
        }
        RequestSettings other = (RequestSettings) o;
        return (this.timestampMillis == null ? other.timestampMillis == null : this.timestampMillis.equals(other.timestampMillis)) && (this.description == null ? other.description == null : this.description.equals(other.description)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.timestampMillis == null ? 0 : this.timestampMillis.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.timestampMillis != null) {
            output.writeInt64(1, this.timestampMillis.longValue());
        }
        if (this.description != null) {
            output.writeString(2, this.description);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestampMillis != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestampMillis.longValue());
        }
        if (this.description != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
        }
        return size;
    }
}
