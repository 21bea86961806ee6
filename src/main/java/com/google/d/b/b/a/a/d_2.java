/*
 * Protobuf-nano message pairing an optional 64-bit value (field 1) with an enum-like int limited
 * to 0–6 (field 2). mergeFrom loops over tags until tag 0, writeTo emits the non-null fields and
 * then the base class's data, and computeSerializedSize totals the same fields under matching null
 * checks.
 */
package com.google.d.b.b.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class d_2 extends ExtendableMessageNano {
    public Long a = null;
    public Integer b = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.a = input.j();
                    break;
                // Tag 16 is field 2 with the varint wire type (2 << 3 | 0).
                case 16:
                    {
                        int value = input.i();
                        // Values 0 through 6 are kept; a value such as 7 or -1 is consumed from
                        // the input, but b keeps its previous value.
                        switch (value) {
                            case 0: // Fall through.
                            case 1: // Fall through.
                            case 2: // Fall through.
                            case 3: // Fall through.
                            case 4: // Fall through.
                            case 5: // Fall through.
                            case 6:
                                this.b = value;
                        }
                        break;
                    }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public d_2() {
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.a != null) {
            output.a(1, this.a.longValue());
        }
        if (this.b != null) {
            output.a(2, this.b.intValue());
        }
        super.writeTo(output);
    }

    /**
     * Each term is guarded by the same null check as in writeTo; a field added there needs a
     * matching term here, or the cached size will not fit the bytes written.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.e(1, this.a.longValue());
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.f(2, this.b.intValue());
        }
        return size;
    }
}
