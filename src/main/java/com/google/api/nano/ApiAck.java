package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request for the timeouts of a person: apiHeader (1), name (2) and verbose, whether disabled timeouts are included (3).
 */
public final class ApiAck extends ExtendableMessageNano<ApiAck> {
    public KeyValuePair apiHeader = null;
    public String name = "";
    public boolean verbose = false;

    /**
     * cachedSize -1 marks the size as not yet computed.
     */
    public ApiAck() {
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second field 1 merges into
                // the existing header instead of replacing it.
                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new KeyValuePair();
                    }
                    input.readMessage(this.apiHeader);
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18:
                    this.name = input.readString();
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24:
                    this.verbose = input.readBool();
                    break;
                default:
                    // Unknown fields are kept and written back; false means a group end tag, which
                    // ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.apiHeader != null) {
            output.writeMessage(1, this.apiHeader);
        }
        // Defaults (null, empty string, false) are not written; a reader gets them back from the
        // field initializers.
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.verbose) {
            output.writeBool(3, this.verbose);
        }
        // Unknown fields are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.apiHeader != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.apiHeader);
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.verbose) {
            // A bool takes one varint byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return size;
    }
}
