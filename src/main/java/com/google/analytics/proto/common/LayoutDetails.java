/*
 * Carries a nested RangeMessage plus optional width, height and label values, read from and
 * written to the protobuf wire format. Each field is a boxed value or a reference, so null can
 * mean unset. mergeFrom fills only the fields whose tags appear and writeTo skips null fields.
 * computeSerializedSize adds sizes under the same null checks, so the two stay in step.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LayoutDetails extends ExtendableMessageNano {
    public RangeMessage owner;
    /**
     * Zero is a real value here: the null check, not the number, decides whether width is written,
     * so a width of 0 still takes a field on the wire.
     */
    public Integer width;
    public Integer height;
    public String label;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 10 is field 1
                // length-delimited, 16 and 24 are fields 2 and 3 as varints, and 34 is field 4
                // length-delimited.
                case 10: {
                    if (this.owner == null) {
                        this.owner = new RangeMessage();
                    }
                    input.a(this.owner);
                    break;
                }
                case 16: {
                    this.width = input.i();
                    break;
                }
                case 24: {
                    this.height = input.i();
                    break;
                }
                case 34: {
                    this.label = input.e();
                    break;
                }
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public LayoutDetails() {
        this.owner = null;
        this.width = null;
        this.height = null;
        this.label = null;
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size of the new message as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.owner != null) {
            output.a(1, this.owner);
        }
        if (this.width != null) {
            output.a(2, this.width.intValue());
        }
        if (this.height != null) {
            output.a(3, this.height.intValue());
        }
        if (this.label != null) {
            output.a(4, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.owner != null) {
            size += CodedOutputByteBufferNano.b(1, this.owner);
        }
        if (this.width != null) {
            size += CodedOutputByteBufferNano.f(2, this.width.intValue());
        }
        if (this.height != null) {
            size += CodedOutputByteBufferNano.f(3, this.height.intValue());
        }
        if (this.label != null) {
            return size + CodedOutputByteBufferNano.b(4, this.label);
        }
        return size;
    }
}
