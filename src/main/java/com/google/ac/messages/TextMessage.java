/*
 * Wraps one optional string as protobuf nano field 1, decoded in mergeFrom under tag 10 (field 1,
 * length-delimited) and written back by writeTo with the unknown fields after it.
 */
package com.google.ac.messages;

public final class TextMessage extends
        com.google.protobuf.nano.ExtendableMessageNano {

    public String text = null;

    @Override
    public com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.text = input.e();
                    break;
                }
                default: {
                    // When storeUnknownField returns false, parsing stops and the message is
                    // returned as read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public TextMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        // Text
        if (this.text != null) {
            output.a(1, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This uses the same null check as writeTo, so the computed size matches the bytes
        // written.
        if (this.text != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.text);
        }
        return size;
    }
}
