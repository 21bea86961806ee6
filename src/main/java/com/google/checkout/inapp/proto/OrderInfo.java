/*
 * Groups four fields: a nested MessageValue merchant (field 1), a signature string (2), a nested
 * Address3 address (3) and a verified flag (4). writeTo serializes them in that field order. Each
 * field is emitted only when it is non-null, non-empty or true, and computeSerializedSize applies
 * the same tests so its total agrees with writeTo. mergeFrom creates a nested object only when the
 * field is still null and otherwise reuses the existing one.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class OrderInfo extends MessageNano {
    public MessageValue merchant = null;
    public String signature = "";
    public Address3 address = null;
    public boolean verified = false;

    public OrderInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        // result stays true unless the final boolean comparison fails. Every earlier mismatch
        // returns false at once.
        boolean result = true;
        if (o != this) {
            if (o instanceof OrderInfo) {
                OrderInfo other = (OrderInfo) o;
                if (this.merchant == null) {
                    if (other.merchant != null) {
                        return false;
                    }
                } else if (!this.merchant.equals(other.merchant)) {
                    return false;
                }
                if (this.signature == null) {
                    if (other.signature != null) {
                        return false;
                    }
                } else if (!this.signature.equals(other.signature)) {
                    return false;
                }
                if (this.address == null) {
                    if (other.address != null) {
                        return false;
                    }
                } else if (!this.address.equals(other.address)) {
                    return false;
                }
                if (this.verified != other.verified) {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds merchant, signature, address and verified in that order with multiplier 31. The
        // boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does. With all
        // defaults (merchant and address null, signature empty, verified false): 527 * 31 = 16337,
        // * 31 = 506447, * 31 = 15699857, + 1237 = 15701094.
        return (((((this.signature == null ? 0 : this.signature.hashCode()) + (((this.merchant == null ? 0 : this.merchant.hashCode()) + 527) * 31)) * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31) + (!this.verified ? 1237 : 1231);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.merchant != null) {
            output.a(1, this.merchant);
        }
        if (!this.signature.equals("")) {
            output.a(2, this.signature);
        }
        if (this.address != null) {
            output.a(3, this.address);
        }
        if (this.verified) {
            output.a(4, this.verified);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.merchant != null) {
            size += CodedOutputByteBufferNano.b(1, this.merchant);
        }
        if (!this.signature.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.signature);
        }
        if (this.address != null) {
            size += CodedOutputByteBufferNano.b(3, this.address);
        }
        if (this.verified) {
            // A true bool is encoded as a single varint byte, hence the + 1 on top of c(4).
            return size + (CodedOutputByteBufferNano.c(4) + 1);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. merchant is allocated only when absent, so
                // a second field 1 is handed to input.a with the same instance instead of a fresh
                // one.
                case 10:
                    if (this.merchant == null) {
                        this.merchant = new MessageValue();
                    }
                    input.a(this.merchant);
                    continue;
                case 18:
                    this.signature = input.e();
                    continue;
                // Tag 26 is field 3. Like merchant, address is allocated only while it is still
                // null.
                case 26:
                    if (this.address == null) {
                        this.address = new Address3();
                    }
                    input.a(this.address);
                    continue;
                // Tag 32 = (4 << 3) | 0, the varint field 4 that holds verified.
                case 32:
                    this.verified = input.d();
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
