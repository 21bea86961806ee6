/*
 * Holds two optional FixedPair values as embedded fields 1 and 2 of a protobuf nano message. It
 * merges them from tags 10 and 18, writes only the set ones and counts the same ones in its size.
 * FixedPair writes both of its integers without a null check, so any pair present here must have
 * first and second set before this message is serialised.
 */
package com.google.analytics.proto.common;

public final class RangeMessage
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public FixedPair primary;
    public FixedPair secondary;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A pair is created on its first occurrence, and later occurrences merge into
                    // it. A second field 1 carrying only first therefore keeps the earlier second.
                    if (this.primary == null) {
                        this.primary = new FixedPair();
                    }
                    input.readMessage(this.primary);
                    break;
                case 18:
                    if (this.secondary == null) {
                        this.secondary = new FixedPair();
                    }
                    input.readMessage(this.secondary);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public RangeMessage() {
        this.primary = null;
        this.secondary = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.primary != null) {
            output.a(1, this.primary);
        }
        if (this.secondary != null) {
            output.a(2, this.secondary);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.primary);
        }
        if (this.secondary != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.secondary);
        }
        return size;
    }
}
