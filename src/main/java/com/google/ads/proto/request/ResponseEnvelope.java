/*
 * Holds a protobuf nano message that pairs a ClientInfo in field 1 with an AdResponse payload in
 * field 2, both optional and present only when non-null. Parsing fills them, creating each nested
 * message on first sight and keeping other tags as unknown fields. Sizing and writing emit only
 * the non-null ones. It overrides neither equals nor hashCode.
 */
package com.google.ads.proto.request;

import com.google.ad.request.proto.AdResponse;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ResponseEnvelope extends ExtendableMessageNano {

    /**
     * The value of the field 'apiHeader'.
     */
    public ClientInfo apiHeader = null;

    /**
     * The value of the field 'payload'.
     */
    public AdResponse payload = null;

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and unknownFieldData null means
     * no unknown fields are held.
     */
    public ResponseEnvelope() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        // The base size covers unknown fields. Each non-null nested message adds its tag, its
        // length varint and its own serialized size.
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
            // readTag returns 0 at the end of input, which ends the loop. Tag 10 feeds apiHeader
            // and tag 18 feeds payload, each merged into any instance that already exists.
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
                        apiHeader = new ClientInfo();
                    }
                    protoInput.readMessage(apiHeader);
                    break;
                case 18:
                    if (payload == null) {
                        payload = new AdResponse();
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
        // Uses the same null tests as computeSerializedSize so the length a parent wrote for this
        // message matches the bytes produced here.
        if (apiHeader != null) {
          protoOutput.writeMessage(1, apiHeader);
        }

        if (payload != null) {
          protoOutput.writeMessage(2, payload);
        }
        super.writeTo(protoOutput);
    }

}
