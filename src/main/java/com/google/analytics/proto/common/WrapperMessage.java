/*
 * Wraps an optional integer kind and an embedded NestedMessage as fields 1 and 2 of a protobuf
 * nano message. Parsing goes from WrapperMessage to NestedMessage to NamedValue, and each level
 * merges into an existing child when one is set. Writing and sizing skip null fields at every one
 * of those levels.
 */
package com.google.analytics.proto.common;

public final class WrapperMessage
        extends com.google.protobuf.nano.ExtendableMessageNano {

    public Integer kind;
    public NestedMessage item;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int value = input.i();
                    // 1 is the only value kind accepts. 0 or 2 leave kind as it was and are not
                    // kept anywhere else.
                    switch (value) {
                        case 1:
                            this.kind = value;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 18: {
                    // The child is created once, so repeated field 2 entries merge rather than
                    // replace.
                    if (this.item == null) {
                        this.item = new NestedMessage();
                    }
                    input.readMessage(this.item);
                    break;
                }
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public WrapperMessage() {
        this.kind = null;
        this.item = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.kind != null) {
            output.a(1, this.kind.intValue());
        }
        if (this.item != null) {
            output.a(2, this.item);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind.intValue());
        }
        if (this.item != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.item);
        }
        return size;
    }
}
