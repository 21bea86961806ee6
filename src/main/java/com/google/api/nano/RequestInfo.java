/*
 * Defines a protobuf nano message carrying traceId (field 1), clientName (field 2) and an optional
 * KeyValuePair apiHeader (field 3). Reading, writing and size calculation use the same field order
 * and the same skip rules: empty strings and a null message are left out. Unknown fields are kept
 * by ExtendableMessageNano and written after the known ones.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class RequestInfo extends ExtendableMessageNano {
    public KeyValuePair apiHeader = null;
    /**
     * Both strings default to empty and must not be null when serializing, because writeTo and
     * computeSerializedSize call equals on them.
     */
    public String clientName = "";
    public String traceId = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano cojMetadata) throws IOException {
        while (true) {
            int theAnswer = cojMetadata.readTag();
            switch (theAnswer) {
                case 0:
                    return this;

                // Tags 10 and 18 are strings, and a repeated occurrence replaces the earlier
                // value.
                case 10:
                    this.traceId = cojMetadata.readString();
                    break;
                case 18:
                    this.clientName = cojMetadata.readString();
                    break;
                // Tag 26 holds the nested message, created on first sight and merged into
                // afterwards.
                case 26:
                    if (this.apiHeader == null) {
                        this.apiHeader = new KeyValuePair();
                    }
                    cojMetadata.readMessage(this.apiHeader);
                    break;
                default:
                    // Stores the unknown field for re-serialization; a false result means an
                    // end-group tag and ends parsing.
                    if (!storeUnknownField(cojMetadata, theAnswer)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public RequestInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Writes in ascending field order: strings 1 and 2 when non-empty, then the message when
     * non-null.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano constants) throws IOException {
        if (!this.traceId.equals("")) {
            constants.writeString(1, this.traceId);
        }
        if (!this.clientName.equals("")) {
            constants.writeString(2, this.clientName);
        }
        if (this.apiHeader != null) {
            constants.writeMessage(3, this.apiHeader);
        }
        super.writeTo(constants);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base size, which covers stored unknown fields, then adds the same fields
        // writeTo writes.
        int detectionRank = super.computeSerializedSize();
        if (!this.traceId.equals("")) {
            detectionRank += CodedOutputByteBufferNano.computeStringSize(1, this.traceId);
        }
        if (!this.clientName.equals("")) {
            detectionRank += CodedOutputByteBufferNano.computeStringSize(2, this.clientName);
        }
        if (this.apiHeader != null) {
            detectionRank += CodedOutputByteBufferNano.computeMessageSize(3, this.apiHeader);
        }
        return detectionRank;
    }
}
