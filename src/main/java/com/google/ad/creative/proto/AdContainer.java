/*
 * Holds one optional nested AdOption message and converts it to and from the protobuf binary wire
 * format using the nano runtime. mergeFrom fills the field from a reader, writeTo emits it as
 * field 1, and computeSerializedSize must count exactly what writeTo emits so the runtime can size
 * its buffers. equals and hashCode compare the field plus any unknown fields kept by the base
 * class.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdContainer extends ExtendableMessageNano<AdContainer> {
    public AdOption header = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        while (true) {
            int readTag = reader.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. An existing header is
                // merged into rather than replaced, so several occurrences combine.
                case 10:
                    if (this.header == null) {
                        this.header = new AdOption();
                    }
                    reader.readMessage(this.header);
                    break;
                default:
                    if (!storeUnknownField(reader, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdContainer() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdContainer) {
            AdContainer other = (AdContainer) o;
            if (this.header == null ? other.header == null : this.header.equals(other.header)) {
                return unknownFieldDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.header == null ? 0 : this.header.hashCode();
        // With a null header and no unknown fields this gives (0 + 527) * 31 = 16337, plus the
        // unknown-field hash.
        return ((i + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return this.header != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, this.header) : size;
    }
}
