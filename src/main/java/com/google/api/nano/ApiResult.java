/*
 * Defines a protobuf nano message with an optional KeyValuePair under field 1, named apiHeader,
 * and two strings: resourceName (field 2) and uri (field 3). mergeFrom fills them from wire tags
 * 10, 18 and 26. writeTo and computeSerializedSize skip a null message and empty strings under
 * identical conditions, so the computed size matches the bytes written.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ApiResult extends ExtendableMessageNano {
    public KeyValuePair apiHeader = null;
    /**
     * Both strings default to empty and must not be null when serializing, since writeTo calls
     * equals on them.
     */
    public String resourceName = "";
    public String uri = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano exp) throws IOException {
        while (true) {
            int theLorelei = exp.readTag();
            switch (theLorelei) {
                case 0:
                    return this;

                // Tag 10 is field 1, length-delimited; the nested message is created once and
                // merged into thereafter.
                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new KeyValuePair();
                    }
                    exp.readMessage(this.apiHeader);
                    break;
                case 18:
                    this.resourceName = exp.readString();
                    break;
                case 26:
                    this.uri = exp.readString();
                    break;
                default:
                    // Unknown fields are stored and re-emitted by super.writeTo; a false result
                    // ends parsing on an end-group tag.
                    if (!storeUnknownField(exp, theLorelei)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ApiResult() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano buffer) throws IOException {
        if (this.apiHeader != null) {
            buffer.writeMessage(1, this.apiHeader);
        }
        if (!this.resourceName.equals("")) {
            buffer.writeString(2, this.resourceName);
        }
        if (!this.uri.equals("")) {
            buffer.writeString(3, this.uri);
        }
        super.writeTo(buffer);
    }

    @Override
    protected final int computeSerializedSize() {
        int reading = super.computeSerializedSize();
        if (this.apiHeader != null) {
            reading += CodedOutputByteBufferNano.computeMessageSize(1, this.apiHeader);
        }
        if (!this.resourceName.equals("")) {
            reading += CodedOutputByteBufferNano.computeStringSize(2, this.resourceName);
        }
        if (!this.uri.equals("")) {
            // uri is the last field, so its size is added and returned directly.
            return reading + CodedOutputByteBufferNano.computeStringSize(3, this.uri);
        }
        return reading;
    }
}
