/*
 * Carries a string and an integer as fields 1 and 2 of a protobuf nano message. It parses them
 * from tags 10 and 16, writes only the non-null ones and sizes the same set.
 */
package com.google.analytics.proto.common;

public final class NamedValue
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public String text;
    public Integer count;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                case 16:
                    // count is stored as read, with no range check. A later occurrence of tag 16
                    // overwrites an earlier one.
                    this.count = input.i();
                    break;
                default:
                    // Other tags are handed to storeUnknownField. When it returns false, the loop
                    // exits and the message is returned as filled so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public NamedValue() {
        this.text = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        if (this.count != null) {
            output.a(2, this.count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        if (this.count != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.count.intValue());
        }
        return size;
    }
}
