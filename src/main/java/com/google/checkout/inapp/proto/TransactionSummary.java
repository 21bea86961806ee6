/*
 * Holds four numeric fields: quantity (field 1), state (2), timestampMillis (3, a long) and count
 * (5). No field 4 is used. Each field is written and sized only when non-zero, and
 * computeSerializedSize tests the same conditions as writeTo. mergeFrom loops over tags; it
 * returns directly on tag 0 or on a false WireFormatNano.a result, and uses break to go on to the
 * next tag.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TransactionSummary extends MessageNano {

    public int quantity = 0;
    public int state = 0;
    public long timestampMillis = 0L;
    public int count = 0;

    public TransactionSummary() {
        cachedSize = -1;
    }

    @Override
    public boolean equals(Object o) {
        TransactionSummary other;
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransactionSummary)) {
            return false;
        }
        other = (TransactionSummary) o;
        if (quantity != other.quantity) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (timestampMillis != other.timestampMillis) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int final_prime = 0;
        // Fields are folded in declaration order with multiplier 31. The long is reduced to an int
        // by XOR of its upper and lower 32 bits, as Long.hashCode does. Example: timestampMillis =
        // 1L << 32 gives 1 ^ 0 = 1.
        final_prime = ((((((quantity + 527) * 31) + state) * 31) + ((int) (timestampMillis ^ (timestampMillis >>> 32)))) * 31) + count;
        return final_prime;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (quantity != 0) {
            output.a(1, quantity);
        }
        if (state != 0) {
            output.a(2, state);
        }
        if (timestampMillis != 0) {
            // timestampMillis goes through output.b instead of output.a. It is the only field
            // written with a different call.
            output.b(3, timestampMillis);
        }
        if (count != 0) {
            output.a(5, count);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (quantity != 0) {
            size += CodedOutputByteBufferNano.f(1, quantity);
        }
        if (state != 0) {
            size += CodedOutputByteBufferNano.f(2, state);
        }
        if (timestampMillis != 0) {
            size += CodedOutputByteBufferNano.f(3, timestampMillis);
        }
        if (count != 0) {
            size += CodedOutputByteBufferNano.f(5, count);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int value;
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.quantity = input.i();
                    break;
                case 16:
                    // Tag 16 is field 2 as a varint. A value outside 0 through 3 leaves state as
                    // it was, and parsing continues.
                    value = input.i();
                    // Only known state values are accepted.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.state = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 24:
                    // Tag 24 = (3 << 3) | 0. It is read with input.j() into the long field rather
                    // than with input.i().
                    this.timestampMillis = input.j();
                    break;
                // Tag 40 = (5 << 3) | 0, field 5. quantity and count take any value read, with no
                // range check.
                case 40:
                    this.count = input.i();
                    break;
                default:
                    if (!WireFormatNano.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
