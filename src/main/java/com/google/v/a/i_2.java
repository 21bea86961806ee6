/*
 * Holds a protobuf message of one string and one boolean and converts it to and from the wire
 * format, omitting the empty string and false on write.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class i_2 extends ExtendableMessageNano {
    public String a = "";
    /**
     * Field 2, tag 16 (2*8+0); false is the unset value.
     */
    public boolean b = false;

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!this.a.equals("")) {
            String _value = this.a;
            output.writeString(1, _value);
        }
        if (this.b) {
            boolean _value = this.b;
            output.writeBool(2, _value);
        }
        super.writeTo(output);
    }

    public i_2() {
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
                case 10: {
                    String value = input.e();
                    this.a = value;
                    break;
                }
                case 16: {
                    // A later occurrence of a field overwrites an earlier one.
                    boolean value = input.d();
                    this.b = value;
                    break;
                }
                default:
                    // Unlisted tags go to storeUnknownField, and parsing stops if it returns
                    // false.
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
        if (this.b) {
            size += CodedOutputByteBufferNano.c(2);
            // The 1 counts the single byte a true bool takes after its tag.
            size += 1;
        }
        return size;
    }
}
