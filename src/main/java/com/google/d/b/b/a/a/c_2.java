/*
 * Protobuf-nano message with a single optional 64-bit field numbered 1, read at tag 8 and written
 * or sized only when non-null.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class c_2 extends ExtendableMessageNano {
    public Long a = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); repeated occurrences
                // keep the last value.
                case 8:
                    {
                        this.a = input.j();
                        break;
                    }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public c_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Field 1 is written before super.writeTo, so the base class's stored unknown data follows it.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.b(1, this.a.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size so stored unknown data is counted as well.
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.f(1, this.a.longValue());
        }
        return size;
    }
}
