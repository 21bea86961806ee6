/*
 * Meta is a nano protobuf message wrapping one optional OuterProto.InnerMessage as field 1 (tag
 * 10, length-delimited), null when absent; its parse, write, size, equals and hash methods each
 * handle that one field plus the base class's unknown data.
 */
package com.google.messages2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Meta extends ExtendableMessageNano {
    public OuterProto.InnerMessage wrapped = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The inner message is created on first sight and reused, so a repeated tag 10
                    // merges into it instead of replacing it.
                    if (this.wrapped == null) {
                        this.wrapped = new OuterProto.InnerMessage();
                    }
                    input.readMessage(this.wrapped);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Meta() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) obj;
        if (this.wrapped == null) {
            if (meta.wrapped != null) {
                return false;
            }
        } else if (!this.wrapped.equals(meta.wrapped)) {
            return false;
        }
        if (unknownFieldDataEquals(meta)) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // With wrapped absent this is 527 * 31 = 16337 plus the unknown-field hash; otherwise the
        // inner hash is added to 527 before the multiply.
        return (((this.wrapped == null ? 0 : this.wrapped.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.wrapped != null) {
            output.writeMessage(1, this.wrapped);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.wrapped != null) {
            // computeMessageSize counts the tag, a length prefix and the inner message's own
            // serialized size.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.wrapped);
        }
        return size;
    }
}
