/*
 * Holds a string key and a string value as fields 1 and 2 for protocol buffer nano, writing each
 * only when it is non-empty and reading tags 10 and 18 back into them.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class KeyValuePair extends ExtendableMessageNano {
    public String key = "";
    public String value = "";

    public KeyValuePair() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // An empty key or value is not written, so after a round trip it cannot be told apart from
        // one that was never set.
        if (!this.key.equals("")) {
            output.a(1, this.key);
        }
        if (!this.value.equals("")) {
            output.a(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.key.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.key);
        }
        // Adds field 2 only when value is non-empty, the same test writeTo uses.
        return !this.value.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.b(2, this.value) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.key = input.e();
                    break;
                case 18:
                    this.value = input.e();
                    break;
                default:
                    // storeUnknownField keeps tags other than 10 and 18; a false return stops the
                    // loop.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
