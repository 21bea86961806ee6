/*
 * Holds one optional nested FixedPair message as field 1 and converts it to and from the protobuf
 * wire format. mergeFrom reads tags until a zero tag or until storeUnknownField returns false.
 * writeTo emits the child and then any stored unknown data, and computeSerializedSize must count
 * exactly what writeTo emits.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ChildContainer extends ExtendableMessageNano {
    /**
     * Null means field 1 is absent; only a non-null child is written or counted in the size.
     */
    public FixedPair child;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, since 1 times 8 plus 2 is 10; an existing
                // child is kept and read into again.
                case 10: {
                    if (this.child == null) {
                        this.child = new FixedPair();
                    }
                    input.a(this.child);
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

    public ChildContainer() {
        this.child = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.child != null) {
            output.a(1, this.child);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.child != null) {
            return size + CodedOutputByteBufferNano.b(1, this.child);
        }
        return size;
    }
}
