/*
 * Serializes and parses a message with four optional ints, fields 1 to 4, on the nano runtime.
 * writeTo emits the non-null fields in ascending order, and computeSerializedSize adds the
 * matching sizes under the same null checks; any change to one writer call needs the same change
 * to its size helper. mergeFrom accepts any int for each field, with the last occurrence winning.
 * Unrecognised tags are stored and written back after the known fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class QuadIntMessage extends ExtendableMessageNano {
    public Integer firstValue;
    public Integer secondValue;
    public Integer thirdValue;
    public Integer fourthValue;

    public QuadIntMessage() {
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
        this.fourthValue = null;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each field uses the same writer; its size counterpart is the g helper in
        // computeSerializedSize.
        if (this.firstValue != null) {
            output.c(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            output.c(2, this.secondValue.intValue());
        }
        if (this.thirdValue != null) {
            output.c(3, this.thirdValue.intValue());
        }
        if (this.fourthValue != null) {
            output.c(4, this.fourthValue.intValue());
        }
        // Unknown fields and extensions are appended after field 4.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutputByteBufferNano.g(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            size += CodedOutputByteBufferNano.g(2, this.secondValue.intValue());
        }
        if (this.thirdValue != null) {
            size += CodedOutputByteBufferNano.g(3, this.thirdValue.intValue());
        }
        if (this.fourthValue != null) {
            // Field 4 is last, so its size is added and returned at once.
            return size + CodedOutputByteBufferNano.g(4, this.fourthValue.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 encoded as varints; 0 ends parsing.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.firstValue = input.i();
                    break;
                case 16:
                    this.secondValue = input.i();
                    break;
                case 24:
                    this.thirdValue = input.i();
                    break;
                case 32:
                    this.fourthValue = input.i();
                    break;
                default:
                    // A false result from storeUnknownField ends parsing early.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
