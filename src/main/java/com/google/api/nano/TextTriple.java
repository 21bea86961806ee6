/*
 * Carries three string fields, numbered 1 to 3. When a field occurs more than once during a merge,
 * the later value overwrites the earlier one.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TextTriple extends ExtendableMessageNano {
    public String first = "";
    public String second = "";
    public String third = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2. Tag 0, or a false result
            // from storeUnknownField, ends the merge.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.first = input.e();
                    break;
                case 18:
                    this.second = input.e();
                    break;
                case 26:
                    this.third = input.e();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TextTriple() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Strings equal to their empty default are skipped. All three fields must be non-null,
        // because equals is called on each of them.
        if (!this.first.equals("")) {
            output.a(1, this.first);
        }
        if (!this.second.equals("")) {
            output.a(2, this.second);
        }
        if (!this.third.equals("")) {
            output.a(3, this.third);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size and adds each field under the same condition writeTo
        // uses, so the size matches the bytes written.
        int size = super.computeSerializedSize();
        if (!this.first.equals("")) {
            size += CodedOutputByteBufferNano.b(1, this.first);
        }
        if (!this.second.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.second);
        }
        if (!this.third.equals("")) {
            return size + CodedOutputByteBufferNano.b(3, this.third);
        }
        return size;
    }
}
