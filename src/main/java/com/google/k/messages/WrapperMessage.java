/*
 * Holds one nested ServiceBinderLink message at field 1 (tag 10). It is parsed by merging into an
 * existing child, written only when non-null, and compared and hashed through the child's own
 * equals and hashCode.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class WrapperMessage extends MessageNano {
    public ServiceBinderLink child = null;

    public WrapperMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Creates the child only on first sight, so later occurrences of field 1 merge
                    // into it.
                    if (this.child == null) {
                        this.child = new ServiceBinderLink();
                    }
                    input.readMessage(this.child);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof WrapperMessage)) {
            return false;
        }
        WrapperMessage rhs = (WrapperMessage) object;
        if (this.child == null) {
            if (rhs.child != null) {
                z = false;
            }
        } else if (!this.child.equals(rhs.child)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // With child null the hash is just the seed 527.
        return (this.child == null ? 0 : this.child.hashCode()) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.child != null) {
            output.writeMessage(1, this.child);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the child's size only when writeTo would write it, so the two agree.
        int size = super.computeSerializedSize();
        if (this.child != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.child);
        }
        return size;
    }
}
