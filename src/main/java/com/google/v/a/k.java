/*
 * Holds a protobuf message with a single string field and converts it to and from the wire format;
 * h_2 carries it as field 6.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class k extends ExtendableMessageNano {
    /**
     * Field 1, tag 10 (1*8+2); the empty string is the unset value and is never written.
     */
    public String a = "";

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.a.equals("")) {
            String _value = this.a;
            output.writeString(1, _value);
        }
        super.writeTo(output);
    }

    public k() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each occurrence replaces the previous string, so merging into an existing k
                // keeps the last one.
                case 10: {
                    String value = input.e();
                    this.a = value;
                    break;
                }
                default:
                    // Unlisted tags are kept through storeUnknownField, and a false return ends
                    // parsing.
                    if (!storeUnknownField(input, tag)) return this;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.a.equals("")) {
            String _value = this.a;
            size += CodedOutputByteBufferNano.computeStringSize(1, _value);
        }
        return size;
    }
}
