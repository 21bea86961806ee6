/*
 * Holds an optional string value and an optional boolean flag as a protobuf nano message.
 * mergeFrom fills them from tags 10 and 16. writeTo emits the non-null ones as fields 1 and 2 and
 * then kept unknown fields. computeSerializedSize counts the same bytes.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageOption extends ExtendableMessageNano<PageOption> {
    public String value;
    /**
     * Boxed so that null means absent, as opposed to false.
     */
    public Boolean enabled;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.value = input.readString();
                    break;
                // Tag 16 is field 2 with varint wire type.
                case 16:
                    this.enabled = input.readBool();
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

    public PageOption() {
        this.value = null;
        this.enabled = null;
        this.unknownFieldData = null;
        // -1 means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.value != null) {
            output.writeString(1, this.value);
        }
        if (this.enabled != null) {
            output.writeBool(2, this.enabled.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.value);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool is written as a one-byte varint, so its size is the tag size plus 1 whatever
            // the value.
            return size + (CodedOutputByteBufferNano.computeTagSize(2) + 1);
        }
        return size;
    }
}
