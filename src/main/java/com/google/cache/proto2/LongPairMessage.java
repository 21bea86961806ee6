/*
 * Serializes and parses a message with two optional longs, fields 1 and 2, on the nano runtime.
 * Each non-null field is written and sized with matching long helpers, so computeSerializedSize
 * equals the bytes writeTo emits. mergeFrom overwrites each field on every occurrence and stores
 * unrecognised tags so they survive a rewrite.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LongPairMessage extends ExtendableMessageNano {
    public Long firstValue;
    public Long secondValue;

    public LongPairMessage() {
        this.firstValue = null;
        this.secondValue = null;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstValue != null) {
            output.b(1, this.firstValue.longValue());
        }
        if (this.secondValue != null) {
            output.b(2, this.secondValue.longValue());
        }
        // Stored unknown fields and extensions are written last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutputByteBufferNano.f(1, this.firstValue.longValue());
        }
        if (this.secondValue != null) {
            // Field 2 is the last field, so its size is added and returned directly.
            return size + CodedOutputByteBufferNano.f(2, this.secondValue.longValue());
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
                case 8:
                    // Tag 8 is field 1 varint; the last occurrence wins.
                    this.firstValue = input.j();
                    break;
                case 16:
                    this.secondValue = input.j();
                    break;
                default:
                    // Unrecognised tags are kept; a false result ends parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
