/*
 * Stores a nested MessageValue account (field 1) and two strings, firstName (2) and lastName (3),
 * with field-by-field equality and hashing. writeTo emits account when non-null and each name when
 * non-empty, in field order. computeSerializedSize adds sizes under the same conditions. mergeFrom
 * reads tag 10 into account, creating it on first use, and reads tags 18 and 26 into the two
 * names, keeping the last value seen for each.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ReceiptInfo extends MessageNano {
    public MessageValue account = null;
    public String firstName = "";
    public String lastName = "";

    public ReceiptInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ReceiptInfo) {
                ReceiptInfo other = (ReceiptInfo) o;
                if (this.account == null) {
                    if (other.account != null) {
                        return false;
                    }
                } else if (!this.account.equals(other.account)) {
                    return false;
                }
                if (this.firstName == null) {
                    if (other.firstName != null) {
                        return false;
                    }
                } else if (!this.firstName.equals(other.firstName)) {
                    return false;
                }
                if (this.lastName == null) {
                    if (other.lastName != null) {
                        return false;
                    }
                } else if (!this.lastName.equals(other.lastName)) {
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
        // i holds the lastName contribution and stays 0 when lastName is null.
        int i = 0;
        // Starts from seed 527, computes (527 + account hash) * 31 + firstName hash, then
        // multiplies by 31. lastName is added below without a further multiply. For all defaults
        // (account null, names empty): 527 * 31 = 16337, + 0, * 31 = 506447, + 0 = 506447.
        int hashCode = (((this.firstName == null ? 0 : this.firstName.hashCode()) + (((this.account == null ? 0 : this.account.hashCode()) + 527) * 31)) * 31);
        if (this.lastName != null) {
            i = this.lastName.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.account != null) {
            output.a(1, this.account);
        }
        if (!this.firstName.equals("")) {
            output.a(2, this.firstName);
        }
        if (!this.lastName.equals("")) {
            output.a(3, this.lastName);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.account != null) {
            size += CodedOutputByteBufferNano.b(1, this.account);
        }
        if (!this.firstName.equals("")) {
            size += CodedOutputByteBufferNano.b(2, this.firstName);
        }
        // The early return for an empty lastName skips only the last field, because the first two
        // have already been added to size.
        if (this.lastName.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(3, this.lastName);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // account is created only when null, so repeated field 1 entries all go into one
                // instance.
                case 10:
                    if (this.account == null) {
                        this.account = new MessageValue();
                    }
                    input.a(this.account);
                    continue;
                case 18:
                    this.firstName = input.e();
                    continue;
                // Tag 26 = (3 << 3) | 2, the lastName field. Tag 18 is field 2.
                case 26:
                    this.lastName = input.e();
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
