package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * An attachment to a copresence directive: its status and a key-value pair. Field numbers chosen.
 */
public final class AdAttachment extends ExtendableMessageNano {
    public StatusMessage status = null;
    public KeyValue info = null;

    public AdAttachment() {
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
                case 10:
                    if (this.status == null) {
                        this.status = new StatusMessage();
                    }
                    input.readMessage(this.status);
                    break;
                case 18:
                    if (this.info == null) {
                        this.info = new KeyValue();
                    }
                    input.readMessage(this.info);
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
        if (!(o instanceof AdAttachment)) {
            return false;
        }
        AdAttachment other = (AdAttachment) o;
        return (this.status == null ? other.status == null : this.status.equals(other.status)) && (this.info == null ? other.info == null : this.info.equals(other.info)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527;
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.status != null) {
            output.writeMessage(1, this.status);
        }
        if (this.info != null) {
            output.writeMessage(2, this.info);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.status);
        }
        if (this.info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
        }
        return size;
    }
}
