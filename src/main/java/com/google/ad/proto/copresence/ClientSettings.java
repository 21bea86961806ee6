package com.google.ad.proto.copresence;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * Copresence configuration: how often the server client retries a request. Field numbers chosen.
 */
public final class ClientSettings extends ExtendableMessageNano {
    /**
     * Null means the field is absent. writeTo and computeSerializedSize skip it, so an unset count
     * and an explicit 0 differ on the wire and in equals.
     */
    public Integer retryCount = null;

    public ClientSettings() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). If field 1 appears
                // twice in the input, the later value overwrites the earlier.
                case 8:
                    this.retryCount = Integer.valueOf(input.readInt32());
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
        if (!(o instanceof ClientSettings)) {
            return false;
        }
        ClientSettings other = (ClientSettings) o;
        return (this.retryCount == null ? other.retryCount == null : this.retryCount.equals(other.retryCount)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.retryCount == null ? 0 : this.retryCount.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.retryCount != null) {
            // Field number 1 here must match case 8 in mergeFrom and the 1 in
            // computeSerializedSize.
            output.writeInt32(1, this.retryCount.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.retryCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.retryCount.intValue());
        }
        return size;
    }
}
