/*
 * Combines an optional Payload on field 1 and an optional BlobMessage on field 2 into one message,
 * converted to and from the protobuf nano wire format. During parsing, nested messages are created
 * when first seen and merged into on later occurrences. writeTo and computeSerializedSize include
 * only the non-null fields, in field order. equals and hashCode compare both fields together with
 * unknown fields.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class RequestPayload extends ExtendableMessageNano {
    public BlobMessage meta;
    public Payload payload;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Reusing the
                // existing instance makes a second occurrence merge into the first instead of
                // replacing it.
                case 10:
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    input.readMessage(this.payload);
                    break;
                case 18:
                    if (this.meta == null) {
                        this.meta = new BlobMessage();
                    }
                    input.readMessage(this.meta);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public RequestPayload() {
        this.payload = null;
        this.meta = null;
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestPayload)) {
            return false;
        }
        RequestPayload other = (RequestPayload) o;
        if (this.payload == null) {
            if (other.payload != null) {
                return false;
            }
        } else if (!this.payload.equals(other.payload)) {
            return false;
        }
        if (this.meta == null) {
            if (other.meta != null) {
                return false;
            }
        } else if (!this.meta.equals(other.meta)) {
            return false;
        }
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // With both fields null, the hash is 527 * 31 * 31 = 506447 plus the unknown-field hash.
        int hashCode2 = (this.payload == null ? 0 : this.payload.hashCode()) + 527;
        if (this.meta != null) {
            i = this.meta.hashCode();
        }
        int result = (hashCode2 * 31) + i;
        hashCode = unknownFieldDataHashCode();
        return (result * 31) + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order. The same null checks drive
        // computeSerializedSize, keeping the measured size equal to the written bytes.
        if (this.payload != null) {
            output.a(1, this.payload);
        }
        if (this.meta != null) {
            output.a(2, this.meta);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.b(1, this.payload);
        }
        if (this.meta != null) {
            return size + CodedOutputByteBufferNano.b(2, this.meta);
        }
        return size;
    }
}
