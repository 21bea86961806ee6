package com.google.cache.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Icing flag snapshot: entries (1).
 */
public final class CacheSnapshot extends ExtendableMessageNano {
    /**
     * Starts as the shared empty array, never null after clear().
     */
    public CacheEntry[] entries = CacheEntry.emptyArray();

    public CacheSnapshot() {
        clear();
    }

    public final CacheSnapshot clear() {
        this.entries = CacheEntry.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheSnapshot)) {
            return false;
        }
        CacheSnapshot other = (CacheSnapshot) obj;
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.entries);
        return 31 * result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Null elements are skipped here and in the size, so they are not read back.
        if (this.entries != null) {
            for (CacheEntry element : this.entries) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null) {
            for (CacheEntry element : this.entries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts this and the directly following tag-10 entries, and appends them to
                    // those already held. For example, 1 held plus 2 on the wire give 3.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.entries == null ? 0 : this.entries.length;
                    CacheEntry[] values = new CacheEntry[i + count];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, values, 0, i);
                    }
                    // The next tag is consumed between elements but left after the last one for
                    // the outer loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new CacheEntry();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new CacheEntry();
                    input.readMessage(values[i]);
                    this.entries = values;
                    break;
                }
                default:
                    // Unknown fields are kept in unknownFieldData and take part in equals and
                    // hashCode.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
