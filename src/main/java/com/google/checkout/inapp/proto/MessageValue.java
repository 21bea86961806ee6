/*
 * Wraps one string, value, as protobuf field 1, with value-based equals and hashCode and the
 * MessageNano write, size and parse hooks. The other messages here nest it: OrderInfo as merchant,
 * ProductReference as payload and ReceiptInfo as account. An empty value is never written, so
 * after a round trip it reads back as the default "".
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class MessageValue extends MessageNano {
    public String value = "";

    public MessageValue() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        // Null and "" are distinct here. Two instances are equal only when both values are null or
        // both are equal strings.
        if (o != this) {
            if (o instanceof MessageValue) {
                MessageValue other = (MessageValue) o;
                if (this.value == null) {
                    if (other.value != null) {
                        return false;
                    }
                } else if (!this.value.equals(other.value)) {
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
        return ((this.value == null ? 0 : this.value.hashCode()) + 527);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.value.equals("")) {
            output.a(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(1, this.value);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 = (1 << 3) | 2, the field 1 that writeTo emits. Each occurrence replaces
                // value, so the last one in the input wins.
                case 10:
                    this.value = input.e();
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
