/*
 * Carries a single nested MessageValue, payload, as field 1, and its equality and hashing delegate
 * to MessageValue. A null payload is neither written nor counted in computeSerializedSize, so an
 * empty ProductReference produces only what super.writeTo emits. mergeFrom allocates payload on
 * the first field 1 and reuses it for any later ones, returning this at tag 0 or when
 * WireFormatNano.a returns false.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ProductReference extends MessageNano {
    public MessageValue payload = null;

    public ProductReference() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ProductReference) {
                ProductReference other = (ProductReference) o;
                if (this.payload == null) {
                    if (other.payload != null) {
                        return false;
                    }
                } else if (!this.payload.equals(other.payload)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 plus the payload hash. A null payload gives 527. A payload whose value is "" hashes
        // to 0 + 527 = 527, so the total is 1054.
        return ((this.payload == null ? 0 : this.payload.hashCode()) + 527);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.payload != null) {
            output.a(1, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload == null) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(1, this.payload);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 = (1 << 3) | 2, the length-delimited field 1.
                case 10:
                    if (this.payload == null) {
                        this.payload = new MessageValue();
                    }
                    input.a(this.payload);
                    continue;
                default:
                    boolean parsed;
                    parsed = WireFormatNano.a(input, tag);
                    if (!parsed) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

}
