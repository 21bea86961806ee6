/*
 * Serializes and parses a message with three optional ints, fields 1 to 3, and a boolean at field
 * 6 on the nano runtime. Fields 4 and 5 have no handling here, so on input they fall to the
 * unknown-field path and are written back after the known fields. writeTo and
 * computeSerializedSize walk the same fields under the same null checks, so their totals match.
 * mergeFrom overwrites each field on every occurrence.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TaggedIntsMessage extends ExtendableMessageNano {
    public Integer firstValue;
    public Integer secondValue;
    public Integer thirdValue;
    /**
     * Field 6; null means unset and nothing is written.
     */
    public Boolean flag;

    public TaggedIntsMessage() {
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
        this.flag = null;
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
        if (this.thirdValue != null) {
            output.c(3, this.thirdValue.intValue());
        }
        if (this.flag != null) {
            // The boolean goes out under field 6 after the three ints.
            output.writeBool(6, this.flag.booleanValue());
        }
        // Unknown fields, including any fields 4 or 5 read earlier, are written after the known
        // ones.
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
        if (this.flag != null) {
            this.flag.booleanValue();
            // One tag plus one byte for the boolean value; the tag for field 6 fits in one byte.
            return size + CodedOutputByteBufferNano.c(6) + 1;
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
                case 24:
                    this.thirdValue = input.i();
                    break;
                // Tag 48 is field 6 varint; the last occurrence wins.
                case 48:
                    this.flag = input.d();
                    break;
                default:
                    // A false result from storeUnknownField stops parsing and returns the message.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
