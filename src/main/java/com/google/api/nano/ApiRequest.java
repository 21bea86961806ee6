package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request for the restrictions of a person: apiHeader (1), name (2), enabled (3) and title, the filter token (4).
 */
public final class ApiRequest extends ExtendableMessageNano<ApiRequest> {
    public KeyValuePair apiHeader = null;
    public String name = "";
    public boolean enabled = false;
    public String title = "";

    /**
     * cachedSize -1 marks the size as not yet computed.
     */
    public ApiRequest() {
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
                // Tag 10 is field 1, length-delimited; a repeated field 1 merges into the existing
                // header.
                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new KeyValuePair();
                    }
                    input.readMessage(this.apiHeader);
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24:
                    this.enabled = input.readBool();
                    break;
                // Tag 34 is field 4, length-delimited (4 << 3 | 2).
                case 34:
                    this.title = input.readString();
                    break;
                default:
                    // Unknown fields are kept for writeTo; false means a group end tag.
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
        // Defaults (null, empty string, false) are left out, and the reader restores them from the
        // initializers.
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
        if (!this.title.equals("")) {
            output.writeString(4, this.title);
        }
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
        if (this.enabled) {
            // A true bool costs its tag plus one varint byte.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
        }
        // Must match writeTo field for field, or the cached size is wrong.
        return size;
    }
}
