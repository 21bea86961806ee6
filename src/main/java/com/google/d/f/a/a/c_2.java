/*
 * Defines a protobuf nano message holding two strings, a under field number 3 and b under field
 * number 6. writeTo and computeSerializedSize cover both fields without checking for null, and
 * mergeFrom fills them from tags 26 and 50.
 */
package com.google.d.f.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class c_2 extends ExtendableMessageNano {
    public String a;
    public String b;

    public c_2() {
        this.a = null;
        this.b = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    // both fields are always written
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(3, this.a);
        output.writeString(6, this.b);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Neither this sum nor writeTo checks a or b for null, so both are expected to be set
        // before the message is serialized.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(3, this.a)
                + CodedOutputByteBufferNano.computeStringSize(6, this.b);
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // 26 is (3 << 3) | 2 and 50 is (6 << 3) | 2, the length-delimited tags for fields
                // 3 and 6.
                case 26: {
                    this.a = input.e();
                    continue;
                }
                case 50: {
                    this.b = input.e();
                    continue;
                }
            }
        }
    }
}
