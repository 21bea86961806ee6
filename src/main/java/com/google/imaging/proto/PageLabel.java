/*
 * Holds a name and a url as two optional strings in a protobuf nano message. mergeFrom fills them
 * from tags 10 and 18. writeTo emits the non-null ones as fields 1 and 2 and then any kept unknown
 * fields. computeSerializedSize counts the same bytes.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageLabel extends ExtendableMessageNano<PageLabel> {
    public String name;
    public String url;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2, both length-delimited. A repeated string replaces
            // the earlier value, so the last one read wins.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.url = input.readString();
                    break;
                default:
                    // Other tags are kept as unknown data. A false result ends parsing early.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public PageLabel() {
        this.name = null;
        this.url = null;
        this.unknownFieldData = null;
        // -1 means the size is not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.url != null) {
            output.writeString(2, this.url);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Unknown-field bytes come first in the count; each null string adds nothing.
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.url != null) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.url);
        }
        return size;
    }
}
