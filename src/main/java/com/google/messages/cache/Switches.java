/*
 * Holds a nano protobuf message of two optional booleans, shown at field 1 and pinned at field 2,
 * which Record carries as its field 5. A null value is neither written by writeTo nor counted by
 * computeSerializedSize, so an unset value and false stay distinct when the message is written out
 * and read back.
 */
package com.google.messages.cache;

public final class Switches extends com.google.protobuf.nano.ExtendableMessageNano {
    public Boolean shown = null;
    public Boolean pinned = null;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.shown = Boolean.valueOf(input.d());
                    continue;
                case 16:
                    this.pinned = Boolean.valueOf(input.d());
                    continue;
                default:
                    // Any tag other than 8 or 16 goes to storeUnknownField; when that returns
                    // false, the merge ends with the values read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public Switches() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
        if (this.shown != null) {
            output.writeBool(1, this.shown.booleanValue());
        }
        if (this.pinned != null) {
            output.writeBool(2, this.pinned.booleanValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.shown != null) {
            this.shown.booleanValue();
            // Adds one byte for the boolean value itself.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(1) + 1;
        }
        if (this.pinned == null) {
            return size;
        }
        this.pinned.booleanValue();
        // pinned is the last field, so its size is added in the return.
        return size + (com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1);
    }
}
