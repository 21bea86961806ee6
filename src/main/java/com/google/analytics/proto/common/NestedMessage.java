/*
 * Pairs an integer code with an embedded NamedValue as fields 1 and 2 of a protobuf nano message.
 * mergeFrom reads the code from tag 8 and merges tag 18 into detail. writeTo and
 * computeSerializedSize both skip null fields, so the size matches the bytes written.
 */
package com.google.analytics.proto.common;

public final class NestedMessage
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public Integer code;
    public NamedValue detail;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.code = input.i();
                    break;
                case 18:
                    // detail is allocated only once, so repeated occurrences of field 2 merge
                    // their contents into the same NamedValue.
                    if (this.detail == null) {
                        this.detail = new NamedValue();
                    }
                    input.readMessage(this.detail);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public NestedMessage() {
        this.code = null;
        this.detail = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.code != null) {
            output.a(1, this.code.intValue());
        }
        if (this.detail != null) {
            output.a(2, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.code.intValue());
        }
        if (this.detail != null) {
            // The nested size is added under the same null test writeTo uses. Changing one without
            // the other makes the reported size disagree with the output.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.detail);
        }
        return size;
    }
}
