/*
 * Serializes and parses a message holding two optional ints, fields 1 and 2, on the nano runtime.
 * Null means unset and is skipped by both writeTo and computeSerializedSize, which must agree on
 * the writer and size helper used. mergeFrom stores each value without range checks, with later
 * occurrences overwriting earlier ones, and keeps unrecognised tags for re-emission.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IntPairMessage extends ExtendableMessageNano {
    public Integer firstValue;
    public Integer secondValue;

    public IntPairMessage() {
        this.firstValue = null;
        this.secondValue = null;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstValue != null) {
            output.c(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            output.c(2, this.secondValue.intValue());
        }
        // Stored unknown fields and extensions are written after fields 1 and 2.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutputByteBufferNano.g(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            // Field 2 is the last field, so its size is added and returned directly.
            return size + CodedOutputByteBufferNano.g(2, this.secondValue.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends parsing.
                case 0:
                    return this;
                case 8:
                    this.firstValue = input.i();
                    break;
                case 16:
                    this.secondValue = input.i();
                    break;
                default:
                    // Unrecognised tags are stored; a false return ends parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
