/*
 * Wraps a single optional ApiRequest message, held in a field named apiHeader, on field 1, and
 * converts it to and from the protobuf nano wire format. Any other tags are kept as unknown fields
 * and written back after it.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ResponseHeaderHolder extends ExtendableMessageNano {
    public ApiRequest apiHeader;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A repeated field-1 entry merges into the same ApiRequest instead of replacing
                // it.
                case 10:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiRequest();
                    }
                    input.readMessage(this.apiHeader);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ResponseHeaderHolder() {
        this.apiHeader = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResponseHeaderHolder)) {
            return false;
        }
        ResponseHeaderHolder other = (ResponseHeaderHolder) o;
        if (this.apiHeader == null) {
            if (other.apiHeader != null) {
                return false;
            }
        } else if (!this.apiHeader.equals(other.apiHeader)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int unknownFieldDataHashCode;
        // With apiHeader null, the hash is 527 * 31 = 16337 plus the unknown-field hash.
        int hashCode2 = (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527;
        hashCode = hashCode2 * 31;
        unknownFieldDataHashCode = unknownFieldDataHashCode();
        return hashCode + unknownFieldDataHashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.apiHeader != null) {
            output.a(1, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Only a present apiHeader adds to the size, matching the single null check in writeTo.
        if (this.apiHeader != null) {
            return size + CodedOutputByteBufferNano.b(1, this.apiHeader);
        }
        return size;
    }
}
