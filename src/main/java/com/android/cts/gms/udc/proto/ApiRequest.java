/*
 * Wraps one optional message of type com.google.d.d.a.a.c_2 as field 1 (tag 10) of a protobuf nano
 * message. mergeFrom reads it, writeTo and computeSerializedSize include it only when it is
 * non-null, and equals and hashCode combine it with the unknown fields held by the base class.
 */
package com.android.cts.gms.udc.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ApiRequest extends com.google.protobuf.nano.ExtendableMessageNano {
    public com.google.d.d.a.a.c_2 payload = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing payload is reused, so a second field 1 in the input is handed to
                    // the same object instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new com.google.d.d.a.a.c_2();
                    }
                    input.a(this.payload);
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ApiRequest() {
        this.unknownFieldData = null;
        // A negative cachedSize means the size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiRequest)) {
            return false;
        }
        ApiRequest other = (ApiRequest) o;
        boolean equals;
        if (this.payload == null) {
            equals = other.payload == null;
        } else {
            equals = this.payload.equals(other.payload);
        }
        if (equals && unknownFieldDataEquals(other)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null payload contributes 0, which agrees with equals treating two null payloads as
        // equal.
        return (((this.payload == null ? 0 : this.payload.hashCode()) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.payload != null) {
            output.a(1, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A null payload adds nothing, as in writeTo; the base size already covers unknown fields.
        if (this.payload != null) {
            return size + CodedOutputByteBufferNano.b(1, this.payload);
        }
        return size;
    }
}
