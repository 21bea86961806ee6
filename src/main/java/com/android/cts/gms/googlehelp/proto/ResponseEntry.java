/*
 * Pairs two optional sub-messages as fields 1 and 2 of a protobuf nano message. A null reference
 * means the field is absent: size computation and writing skip it, and mergeFrom creates the
 * object only on the first matching tag. A repeated tag merges into the same instance. A shared
 * zero-length array is also offered, so that containers holding a list of these entries can start
 * empty instead of null.
 */
package com.android.cts.gms.googlehelp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Entry of a set of results.
 */
public final class ResponseEntry extends MessageNano {

    /**
     * volatile makes the array, once assigned, visible to threads that read it without taking the
     * lock.
     */
    private static volatile ResponseEntry[] _emptyArray;

    public static ResponseEntry[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The second null check under the shared nano lock stops two threads that both saw
            // null from each assigning a different array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ResponseEntry[0];
                }
            }
        }
        return _emptyArray;
    }

    public StoredValue storedValue = null;

    public BlockTransform blockTransform = null;

    @Override
    protected final int computeSerializedSize() {
        int computed = super.computeSerializedSize();

        // Each present sub-message adds its tag, a length prefix and its own size, under the same
        // null test as writeTo.
        if (this.storedValue != null) {
            computed += CodedOutputByteBufferNano.computeMessageSize(1, storedValue);
        }

        if (this.blockTransform != null) {
            computed += CodedOutputByteBufferNano.computeMessageSize(2, blockTransform);
        }

        return computed;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {

        if (this.storedValue != null) {
            output.writeMessage(1, storedValue);
        }

        if (this.blockTransform != null) {
            output.writeMessage(2, blockTransform);
        }

        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type. Reusing
                // an existing object makes repeats merge rather than replace.
                case 10:
                    if (this.storedValue == null) {
                        this.storedValue = new StoredValue();
                    }
                    input.readMessage(this.storedValue);
                    break;

                case 18:
                    if (this.blockTransform == null) {
                        this.blockTransform = new BlockTransform();
                    }
                    input.readMessage(this.blockTransform);
                    break;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ResponseEntry)) {
            return false;
        }

        ResponseEntry other = (ResponseEntry) object;
        // Null matches only null; otherwise the sub-message's equals decides.
        if (this.storedValue == null) {
            if (other.storedValue != null) {
                return false;
            }
        } else if (!this.storedValue.equals(other.storedValue)) {
            return false;
        }

        if (this.blockTransform == null) {
            if (other.blockTransform != null) {
                return false;
            }
        } else if (!this.blockTransform.equals(other.blockTransform)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seed 527 plus the first hash, times 31, plus the second hash, with null counting as 0.
        // Both null gives 16337.
        return 31 * ((this.storedValue == null ? 0 : this.storedValue.hashCode()) + 527)
                + (this.blockTransform != null ? this.blockTransform.hashCode() : 0);
    }

    public ResponseEntry() {
        // -1 leaves the size uncomputed until first requested.
        this.cachedSize = -1;
    }
}
