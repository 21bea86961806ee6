/*
 * Holds one message with two optional nested messages, a RequestBody on field 1 and an ApiHeader
 * on field 2, and converts it to and from the protobuf nano wire format. mergeFrom fills the
 * fields from a stream. writeTo and computeSerializedSize emit and measure only the non-null
 * fields. equals and hashCode compare both fields together with any unknown fields kept while
 * parsing.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class BatchRequest extends ExtendableMessageNano {
    public ApiHeader apiHeader;
    public RequestBody body;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. An existing body is
                // merged into rather than replaced, so repeated occurrences combine into one
                // RequestBody.
                case 10:
                    if (this.body == null) {
                        this.body = new RequestBody();
                    }
                    input.readMessage(this.body);
                    break;
                case 18:
                    if (this.apiHeader == null) {
                        this.apiHeader = new ApiHeader();
                    }
                    input.readMessage(this.apiHeader);
                    break;
                // Unrecognised tags are kept as unknown fields so that super.writeTo can write
                // them back out. When storeUnknownField returns false, parsing stops and the
                // partly filled message is returned.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public BatchRequest() {
        this.apiHeader = null;
        this.body = null;
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchRequest)) {
            return false;
        }
        BatchRequest other = (BatchRequest) o;
        if (this.apiHeader == null) {
            if (other.apiHeader != null) {
                return false;
            }
        } else if (!this.apiHeader.equals(other.apiHeader)) {
            return false;
        }
        if (this.body == null) {
            if (other.body != null) {
                return false;
            }
        } else if (!this.body.equals(other.body)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // 527 is 17 * 31. With both fields null, the result is 527 * 31 * 31 = 506447 plus the
        // unknown-field hash.
        int hashCode2 = (this.apiHeader == null ? 0 : this.apiHeader.hashCode()) + 527;
        if (this.body != null) {
            i = this.body.hashCode();
        }
        int result = (hashCode2 * 31) + i;
        hashCode = unknownFieldDataHashCode();
        return (result * 31) + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order, body before apiHeader. The same null checks
        // drive computeSerializedSize, so the measured size matches the bytes written.
        if (this.body != null) {
            output.a(1, this.body);
        }
        if (this.apiHeader != null) {
            output.a(2, this.apiHeader);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.body != null) {
            size += CodedOutputByteBufferNano.b(1, this.body);
        }
        if (this.apiHeader != null) {
            return size + CodedOutputByteBufferNano.b(2, this.apiHeader);
        }
        return size;
    }
}
