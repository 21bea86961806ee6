/*
 * Holds a protobuf nano message with four fields: a Boolean in field 2, an AdMessage in field 3
 * and two strings in fields 4 and 5. Every field uses null to mean absent, so false or an empty
 * string is still written. No field 1 is read, so a tag for it lands among the unknown fields. It
 * parses, sizes and writes these fields but overrides neither equals nor hashCode.
 */
package com.google.ads.proto.request;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import ads.message.AdMessage;

public final class ClientInfo extends ExtendableMessageNano {

    /**
     * The value of the field 'browser'.
     */
    public Boolean browser = null;

    /**
     * The value of the field 'apikey'.
     */
    public AdMessage apikey = null;

    /**
     * The value of the field 'Id'.
     */
    public String Id = null;

    /**
     * The value of the field 'browserType'.
     */
    public String browserType = null;

    /**
     * cachedSize -1 marks the serialized size as not yet computed, and unknownFieldData null means
     * no unknown fields are held.
     */
    public ClientInfo() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();

        if (browser != null) {
          // A present Boolean costs its one-byte tag plus one varint byte, 2 bytes whether true or
          // false.
          result += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }

        if (apikey != null) {
          result += CodedOutputByteBufferNano.computeMessageSize(3, apikey);
        }

        // A null test, not an empty check, decides presence, so Id = "" still adds a tag byte and
        // a zero length byte.
        if (Id != null) {
          result += CodedOutputByteBufferNano.computeStringSize(4, Id);
        }

        if (browserType != null) {
          result += CodedOutputByteBufferNano.computeStringSize(5, browserType);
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
            switch (protoTag = protoInput.readTag()) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(protoInput, protoTag)) {
                        return this;
                    }
                    break;
                case 16:
                    // Boxing the read value makes browser non-null, so a parsed false is written
                    // back out rather than dropped.
                    browser = Boolean.valueOf(protoInput.readBool());
                    break;
                case 26:
                    if (apikey == null) {
                        apikey = new AdMessage();
                    }
                    protoInput.readMessage(apikey);
                    break;
                case 34:
                    Id = protoInput.readString();
                    break;
                case 42:
                    browserType = protoInput.readString();
                    break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(final CodedOutputByteBufferNano protoOutput) throws IOException {
        if (browser != null) {
          // Unboxes browser, which the preceding check has shown is non-null.
          protoOutput.writeBool(2, browser.booleanValue());
        }

        if (apikey != null) {
          protoOutput.writeMessage(3, apikey);
        }

        if (Id != null) {
          protoOutput.writeString(4, Id);
        }

        if (browserType != null) {
          protoOutput.writeString(5, browserType);
        }
        super.writeTo(protoOutput);
    }

}
