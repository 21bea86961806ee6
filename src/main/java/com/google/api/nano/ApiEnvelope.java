/*
 * Defines a protobuf nano message wrapping an optional ApiHeader (field 1) and an optional
 * SessionRecord payload (field 2). Parsing, writing and size calculation agree field by field.
 * Unknown fields are kept through ExtendableMessageNano and written back after the known ones.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ApiEnvelope extends ExtendableMessageNano {
    public ApiHeader apiHeader = null;
    public SessionRecord payload = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano viewType) throws IOException {
        while (true) {
            int typeInfo = viewType.readTag();
            switch (typeInfo) {
                case 0:
                    return this;

                // Each nested field is created on first sight and merged into afterwards, so a
                // field that appears twice combines both parts.
                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    viewType.readMessage(this.apiHeader);
                    break;
                case 18:
                    if (this.payload == null) {
                        this.payload = new SessionRecord();
                    }
                    viewType.readMessage(this.payload);
                    break;
                default:
                    // Stores unrecognized fields; a false result signals an end-group tag and ends
                    // parsing.
                    if (!storeUnknownField(viewType, typeInfo)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ApiEnvelope() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano raw) throws IOException {
        // A null nested field is omitted, but a present empty one is still written as a
        // zero-length entry.
        if (this.apiHeader != null) {
            raw.writeMessage(1, this.apiHeader);
        }
        if (this.payload != null) {
            raw.writeMessage(2, this.payload);
        }
        super.writeTo(raw);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo: the base unknown-field bytes plus each present message's tag, length
        // prefix and body.
        int piCount = super.computeSerializedSize();
        if (this.apiHeader != null) {
            piCount += CodedOutputByteBufferNano.computeMessageSize(1, this.apiHeader);
        }
        if (this.payload != null) {
            piCount += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
        }
        return piCount;
    }
}
