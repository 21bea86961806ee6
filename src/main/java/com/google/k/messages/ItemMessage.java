/*
 * Wraps a single nested message at field 1 (tag 10) and parses, compares, hashes and serializes it
 * like the other protobuf-nano messages here. It also offers a shared zero-length array of its own
 * type through emptyArray.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ItemMessage extends MessageNano {
    /**
     * volatile makes the array built under the lock in emptyArray visible to every thread once it
     * is published.
     */
    private static volatile ItemMessage[] _emptyArray = null;
    public SyncRequest header = null;

    /**
     * Double-checked locking on the library-wide lazy-init lock. The second null check inside the
     * block stops two racing threads from each creating an array, and afterwards every call
     * returns the same zero-length instance.
     */
    public static ItemMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ItemMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public ItemMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited). A second occurrence
                // merges into the existing header instead of replacing it.
                case 10:
                    if (this.header == null) {
                        this.header = new SyncRequest();
                    }
                    input.readMessage(this.header);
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
        if (!(object instanceof ItemMessage)) {
            return false;
        }
        ItemMessage rhs = (ItemMessage) object;
        if (this.header == null) {
            if (rhs.header != null) {
                z = false;
            }
        } else if (!this.header.equals(rhs.header)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // With header null the hash is 527, the seed 17 * 31 plus nothing.
        return (this.header == null ? 0 : this.header.hashCode()) + 527;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Skipped while header is null, so a default instance writes none of its own bytes.
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the header's size only under the same null check as writeTo, so the two stay in
        // step.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        return size;
    }
}
