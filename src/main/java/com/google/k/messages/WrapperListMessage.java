/*
 * Holds a single nested WrapperMessage at field 1 and offers a shared zero-length array of its own
 * type. Parsing merges into an existing wrapper. Writing and sizing skip the field while it is
 * null. equals and hashCode delegate to the wrapper's own methods.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class WrapperListMessage extends MessageNano {
    /**
     * volatile so the array built under the lock in emptyArray is visible to all threads.
     */
    private static volatile WrapperListMessage[] _emptyArray = null;
    public WrapperMessage wrapper = null;

    /**
     * The inner null check under the library-wide lock keeps two racing threads from each creating
     * an array, so every call returns the same zero-length instance.
     */
    public static WrapperListMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WrapperListMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public WrapperListMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. A repeated occurrence merges into the
                // existing wrapper rather than replacing it.
                case 10:
                    if (this.wrapper == null) {
                        this.wrapper = new WrapperMessage();
                    }
                    input.readMessage(this.wrapper);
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
        if (!(object instanceof WrapperListMessage)) {
            return false;
        }
        WrapperListMessage rhs = (WrapperListMessage) object;
        if (this.wrapper == null) {
            if (rhs.wrapper != null) {
                z = false;
            }
        } else if (!this.wrapper.equals(rhs.wrapper)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // With the wrapper null the hash is just the seed 527.
        return (this.wrapper == null ? 0 : this.wrapper.hashCode()) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Nothing is written while wrapper is null, so a default instance writes none of its own
        // bytes.
        if (this.wrapper != null) {
            output.writeMessage(1, this.wrapper);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Follows writeTo's null check so the computed size matches the bytes written.
        int size = super.computeSerializedSize();
        if (this.wrapper != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.wrapper);
        }
        return size;
    }
}
