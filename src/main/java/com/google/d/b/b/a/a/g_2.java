/*
 * Protobuf-nano message with one enum-like int field, numbered 1 and limited to 0–4, written and
 * sized only when set.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class g_2 extends ExtendableMessageNano {
    public Integer a = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8:
                    {
                        int value = input.i();
                        // 0 through 4 are stored; anything else, such as 9, is read and dropped,
                        // so a stays null or keeps its earlier value.
                        switch (value) {
                            case 0: // Fall through.
                            case 1: // Fall through.
                            case 2: // Fall through.
                            case 3: // Fall through.
                            case 4:
                                this.a = value;
                        }
                        break;
                    }
                // Other tags go to storeUnknownField; a false return ends the merge early, with
                // the fields read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public g_2() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so it is worked out on first use.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.a(1, this.a.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.f(1, this.a.intValue());
        }
        return size;
    }
}
