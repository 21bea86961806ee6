package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * The hit settings message (a Hit's info, the index's base flags): the period in seconds, the
 * least count, the limit and the page size, fields 1 to 4, varints.
 */
public final class HitInfo extends MessageNano {
    public int periodSeconds = 0;
    public int minCount = 0;
    public int limit = 0;
    public int pageSize = 0;

    /**
     * cachedSize -1 marks the serialized size as not yet computed.
     */
    public HitInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        // Loops until tag 0 ends the input, or until WireFormatNano.a answers false for another
        // tag; the fields read so far stay set.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A tag is field number << 3 | wire type, so 8, 16, 24 and 32 are fields 1 to 4 as
                // varints.
                case 8:
                    this.periodSeconds = input.i();
                    continue;
                case 16:
                    this.minCount = input.i();
                    continue;
                case 24:
                    this.limit = input.i();
                    continue;
                case 32:
                    this.pageSize = input.i();
                    continue;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // A zero is left out of the output and reads back as 0 from the field's initializer.
        if (this.periodSeconds != 0) {
            output.a(1, this.periodSeconds);
        }
        if (this.minCount != 0) {
            output.a(2, this.minCount);
        }
        if (this.limit != 0) {
            output.a(3, this.limit);
        }
        if (this.pageSize != 0) {
            output.a(4, this.pageSize);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add exactly the fields writeTo writes, under the same zero checks, or the size and
        // the bytes disagree.
        int size = super.computeSerializedSize();
        if (this.periodSeconds != 0) {
            size += CodedOutputByteBufferNano.f(1, this.periodSeconds);
        }
        if (this.minCount != 0) {
            size += CodedOutputByteBufferNano.f(2, this.minCount);
        }
        if (this.limit != 0) {
            size += CodedOutputByteBufferNano.f(3, this.limit);
        }
        if (this.pageSize != 0) {
            size += CodedOutputByteBufferNano.f(4, this.pageSize);
        }
        return size;
    }
}
