/*
 * Wraps one optional NameValuePair2 message under field 3 and converts it to and from the
 * protobuf-nano wire format, keeping unrecognised fields for re-emission after it. Tag 26 (3 << 3
 * | 2) marks the nested message as length-delimited, and a null payload is neither written nor
 * counted.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PayloadWrapper extends ExtendableMessageNano<PayloadWrapper> {

    /**
     * Null means the nested message is absent; any field-3 entry in the input creates it.
     */
    public NameValuePair2 payload = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 26:
                    // When payload already exists, a second field-3 occurrence merges into it, so
                    // values from the earlier occurrence stay unless overwritten.
                    if (this.payload == null) {
                        this.payload = new NameValuePair2();
                    }
                    codedReader.readMessage(this.payload);
                    break;
                default:
                    // Unknown tags are stored for rewriting; a false return stops parsing and
                    // returns this.
                    if (storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public PayloadWrapper() {
        this.unknownFieldData = null;
        // -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayloadWrapper) {
            PayloadWrapper payloadWrapper = (PayloadWrapper) obj;
            return (this.payload == null ? payloadWrapper.payload == null : this.payload.equals(payloadWrapper.payload)) && unknownFieldDataEquals(payloadWrapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with a null payload and no unknown fields, the result is 527 * 31 = 16337 plus
        // the unknown-field hash.
        return ((527 + (this.payload == null ? 0 : this.payload.hashCode())) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        if (this.payload != null) {
            codedWriter.writeMessage(3, this.payload);
        }
        super.writeTo(codedWriter);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // computeMessageSize adds the one-byte tag, a varint length prefix and the nested
        // message's own size.
        return this.payload != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, this.payload) : computeSerializedSize;
    }
}
