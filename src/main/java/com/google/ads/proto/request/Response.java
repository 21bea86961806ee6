/*
 * Holds a protobuf nano message that pairs a RequestEnvelope in field 1 with an AdRequest payload
 * in field 2, each present only when non-null. It reads, sizes and writes these two nested
 * messages and passes any other tag through as an unknown field. It overrides neither equals nor
 * hashCode.
 */
package com.google.ads.proto.request;

import com.google.ad.request.proto.AdRequest;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Response extends ExtendableMessageNano {

    /**
     * The value of the field 'apiHeader'.
     */
    public RequestEnvelope apiHeader = null;

    /**
     * The value of the field 'payload'.
     */
    public AdRequest payload = null;

    /**
     * cachedSize -1 marks the size as not yet computed, and unknownFieldData null means no unknown
     * fields are held.
     */
    public Response() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        // Each non-null field adds a tag byte, a length varint and the nested message's size,
        // which for apiHeader comes from RequestEnvelope.computeSerializedSize.
        int result = super.computeSerializedSize();

        if (apiHeader != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(1, apiHeader);
        }

        if (payload != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano protoInput)
        throws IOException
    {
        for (;;) {
            int protoTag;
            // Tags 10 and 18 are fields 1 and 2, both length-delimited. A repeated tag merges into
            // the existing nested message instead of replacing it.
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 10:
                    if (apiHeader == null) {
                        apiHeader = new RequestEnvelope();
                    }
                    protoInput.readMessage(apiHeader);
                    break;
                case 18:
                    if (payload == null) {
                        payload = new AdRequest();
                    }
                    protoInput.readMessage(payload);
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        // Writes the same non-null fields computeSerializedSize counted, in field order, then
        // appends unknown fields through super.writeTo.
        if (apiHeader != null) {
          protoOutput.writeMessage(1, apiHeader);
        }

        if (payload != null) {
          protoOutput.writeMessage(2, payload);
        }
        super.writeTo(protoOutput);
    }

}
