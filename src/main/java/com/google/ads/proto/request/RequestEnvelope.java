/*
 * Holds a protobuf nano message of five optional fields: an EmptyMessage header (1), an ItemList
 * payload (2), a string code (3), a CountInfo count (4) and a TaggedValue value (5). Each field
 * counts as present exactly when it is non-null. mergeFrom fills the fields tag by tag, creating
 * each nested message once and merging repeats into it. computeSerializedSize and writeTo walk the
 * same five fields in number order. Response and SearchResponse carry it in their field 1.
 */
package com.google.ads.proto.request;

import com.google.messages.tagged.TaggedValue;
import com.google.ad.protos.EmptyMessage;
import com.google.adsdata.display.ItemList;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import ads.message.CountInfo;

public final class RequestEnvelope extends ExtendableMessageNano {

    /**
     * The value of the field 'header'.
     */
    public EmptyMessage header = null;

    /**
     * The value of the field 'payload'.
     */
    public ItemList payload = null;

    /**
     * The value of the field 'code'.
     */
    public String code = null;

    /**
     * The value of the field 'count'.
     */
    public CountInfo count = null;

    /**
     * The value of the field 'value'.
     */
    public TaggedValue value = null;

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and unknownFieldData null means
     * no unknown fields are held.
     */
    public RequestEnvelope() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the base size for unknown fields and extensions, then adds each non-null
        // field. For example, a code of "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
        // all.
        int result = super.computeSerializedSize();

        if (header != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }

        if (payload != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(2, payload);
        }

        if (code != null) {
          result += CodedOutputByteBufferNano.computeStringSize(3, code);
        }

        if (count != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(4, count);
        }

        if (value != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(5, value);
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
            // Tags 10, 18, 34 and 42 are the length-delimited nested messages for fields 1, 2, 4
            // and 5, and tag 26 is the string for field 3.
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    // Any other nonzero tag is kept as an unknown field, and a false result stops
                    // the merge.
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 10:
                    if (header == null) {
                        header = new EmptyMessage();
                    }
                    protoInput.readMessage(header);
                    break;
                case 18:
                    if (payload == null) {
                        payload = new ItemList();
                    }
                    protoInput.readMessage(payload);
                    break;
                case 26:
                    // A later tag 26 replaces code outright, unlike the nested messages, which
                    // accumulate fields across occurrences.
                    code = protoInput.readString();
                    break;
                case 34:
                    if (count == null) {
                        count = new CountInfo();
                    }
                    protoInput.readMessage(count);
                    break;
                case 42:
                    if (value == null) {
                        value = new TaggedValue();
                    }
                    protoInput.readMessage(value);
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        // Must use the same null tests as computeSerializedSize, because a parent writes this
        // envelope's length prefix from that computed size.
        if (header != null) {
          protoOutput.writeMessage(1, header);
        }

        if (payload != null) {
          protoOutput.writeMessage(2, payload);
        }

        if (code != null) {
          protoOutput.writeString(3, code);
        }

        if (count != null) {
          protoOutput.writeMessage(4, count);
        }

        if (value != null) {
          protoOutput.writeMessage(5, value);
        }
        // Unknown fields and extensions follow the five known fields.
        super.writeTo(protoOutput);
    }

}
