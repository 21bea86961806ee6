/*
 * Holds a nano protobuf message of two optional booleans, visible at field 1 and active at field
 * 2, which Record embeds as its field 13. mergeFrom fills them from tags 8 and 16, each a field
 * number shifted left by three with the varint wire type. writeTo emits each value only when it is
 * non-null, and computeSerializedSize counts the same fields, so null means absent.
 */
package com.google.messages.cache;

public final class Flags extends com.google.protobuf.nano.ExtendableMessageNano {
    public Boolean visible = null;
    public Boolean active = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.visible = Boolean.valueOf(input.d());
                    continue;
                case 16:
                    this.active = Boolean.valueOf(input.d());
                    continue;
                default:
                    // Other tags go to storeUnknownField and are written again by super.writeTo; a
                    // false result stops the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Flags() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.visible != null) {
            output.writeBool(1, this.visible.booleanValue());
        }
        if (this.active != null) {
            output.writeBool(2, this.active.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.visible != null) {
            this.visible.booleanValue();
            // The added 1 is the one byte a boolean value occupies.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.active == null) {
            return size;
        }
        // active is the last field, so its size is added in the return.
        this.active.booleanValue();
        return size + (com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1);
    }
}
