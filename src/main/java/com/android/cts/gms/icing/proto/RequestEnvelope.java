/*
 * Pairs an optional ItemWrapper as field 1 with an optional IndexRecord as field 2 in one protobuf
 * nano message. mergeFrom creates each nested message on first sight and merges later occurrences
 * into it. Other tags are stored as unknown data, and writeTo emits them after the two nested
 * messages. computeSerializedSize mirrors writeTo's null checks.
 */
package com.android.cts.gms.icing.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RequestEnvelope extends ExtendableMessageNano {
    public ItemWrapper header = null;
    public IndexRecord payload = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing header makes a second field 1 merge into it rather than
                    // replace it.
                    if (this.header == null) {
                        this.header = new ItemWrapper();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // The same merge-on-repeat rule applies to payload.
                    if (this.payload == null) {
                        this.payload = new IndexRecord();
                    }
                    input.readMessage(this.payload);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public RequestEnvelope() {
        this.unknownFieldData = null;
        // cachedSize of -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestEnvelope)) {
            return false;
        }
        RequestEnvelope other = (RequestEnvelope) o;
        // Null header or payload is equal only to null on the other side.
        return (this.header == null ? other.header == null : this.header.equals(other.header)) && (this.payload == null ? other.payload == null : this.payload.equals(other.payload)) && unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
        if (this.payload != null) {
            i = this.payload.hashCode();
        } else {
            i = 0;
        }
        // Folds the header and payload hashes (0 for null) into 527 with a factor of 31, then adds
        // the unknown-data hash.
        return ((hashCode + i) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.a(1, this.header);
        }
        if (this.payload != null) {
            // Field numbers 1 and 2 here match tags 10 and 18 in mergeFrom.
            output.a(2, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.b(1, this.header);
        }
        if (this.payload != null) {
            // Matches writeTo: a null payload adds nothing.
            return size + CodedOutputByteBufferNano.b(2, this.payload);
        }
        return size;
    }
}
