/*
 * Wraps a single optional Batch message carried as field 2, and converts it to and from protobuf
 * nano wire form. mergeFrom merges repeated occurrences of field 2 into one Batch and keeps any
 * other tag as unknown data, which writeTo emits after the Batch.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ItemWrapper extends ExtendableMessageNano {
    public Batch details = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 18 is field 2 length-delimited; field 1 has no case here and is stored as
                // unknown data.
                case 18:
                    if (this.details == null) {
                        this.details = new Batch();
                    }
                    input.readMessage(this.details);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ItemWrapper() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemWrapper)) {
            return false;
        }
        ItemWrapper other = (ItemWrapper) o;
        return (this.details == null ? other.details == null : this.details.equals(other.details)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.details != null) {
            i = this.details.hashCode();
        } else {
            i = 0;
        }
        // A null details hashes as 0, matching equals, where two null details compare equal.
        return ((i + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.details != null) {
            // Uses field number 2, the same field mergeFrom reads, so a round trip keeps details.
            output.a(2, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.details != null) {
            // Mirrors writeTo: a null details adds no bytes.
            return size + CodedOutputByteBufferNano.b(2, this.details);
        }
        return size;
    }
}
