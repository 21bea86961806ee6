/*
 * Protobuf-nano message carrying two optional 64-bit values as fields 1 and 2; mergeFrom reads
 * them by tag, while writeTo and computeSerializedSize handle only the non-null ones before
 * deferring to the base class.
 */
package com.google.d.b.b.a.a;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class b_2 extends ExtendableMessageNano {
    public Long a = null;
    public Long b = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with the varint wire type; a later occurrence
                // of either tag overwrites the earlier value.
                case 8:
                    this.a = input.j();
                    break;
                case 16:
                    this.b = input.j();
                    break;
                // When storeUnknownField returns false the merge stops and returns the message as
                // filled so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public b_2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.a != null) {
            output.b(1, this.a.longValue());
        }
        if (this.b != null) {
            output.b(2, this.b.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.f(1, this.a.longValue());
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.f(2, this.b.longValue());
        }
        return size;
    }
}
