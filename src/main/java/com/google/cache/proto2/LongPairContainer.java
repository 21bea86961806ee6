/*
 * Serializes and parses a container of two nested LongPairMessage values, fields 1 and 2, on the
 * nano runtime. writeTo emits each non-null child as a length-delimited field, and
 * computeSerializedSize sizes them the same way. mergeFrom creates a child only the first time its
 * tag appears, then merges any later occurrence into that same object.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LongPairContainer extends ExtendableMessageNano {
    /**
     * Field 1; null means absent and nothing is written for it.
     */
    public LongPairMessage first;
    /**
     * Field 2; same handling as first.
     */
    public LongPairMessage second;

    public LongPairContainer() {
        this.first = null;
        this.second = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.first != null) {
            output.a(1, this.first);
        }
        if (this.second != null) {
            output.a(2, this.second);
        }
        // Unknown fields and extensions follow the two children.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.first != null) {
            size += CodedOutputByteBufferNano.b(1, this.first);
        }
        if (this.second != null) {
            // Field 2 is last, so its size completes the total.
            return size + CodedOutputByteBufferNano.b(2, this.second);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited; a repeated occurrence merges into the
                // existing first rather than replacing it.
                case 10:
                    if (this.first == null) {
                        this.first = new LongPairMessage();
                    }
                    input.readMessage(this.first);
                    break;
                // Tag 18 is field 2 length-delimited, with the same create-once merge rule.
                case 18:
                    if (this.second == null) {
                        this.second = new LongPairMessage();
                    }
                    input.readMessage(this.second);
                    break;
                default:
                    // A false result from storeUnknownField stops parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
