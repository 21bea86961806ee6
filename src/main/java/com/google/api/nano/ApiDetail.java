package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Device information a device reports: title, the person (1), and summary, the device (2).
 */
public final class ApiDetail extends ExtendableMessageNano<ApiDetail> {
    public String title = "";
    public String summary = "";

    /**
     * cachedSize -1 means the size must be computed before use.
     */
    public ApiDetail() {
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); tag 18 is field 2.
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.summary = input.readString();
                    break;
                default:
                    // Unknown fields are kept for writeTo; false, on a group end tag, ends this
                    // message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Empty strings are the defaults and are not written, so an empty title reads back the
        // same.
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.summary.equals("")) {
            output.writeString(2, this.summary);
        }
        // Unknown fields follow the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
        }
        return size;
    }
}
