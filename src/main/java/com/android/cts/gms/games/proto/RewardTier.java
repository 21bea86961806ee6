/*
 * Holds a tier number and a 64-bit amount in protobuf nano form, with tier defaulting to 1 instead
 * of 0. writeTo and computeSerializedSize leave tier out when it is 1 and amount when it is 0.
 * mergeFrom accepts only tier values 1 through 7. emptyArray lazily creates one shared zero-length
 * array, which ProfileRecord uses as the starting value of its entries.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RewardTier extends MessageNano {
    /**
     * volatile so that the double-checked locking in emptyArray publishes the finished array to
     * other threads.
     */
    private static volatile RewardTier[] cache;
    /**
     * The default of 1 matches the value writeTo leaves off the wire, so an omitted tier reads
     * back as 1 on a fresh instance.
     */
    public int tier = 1;
    public long amount = 0;

    public static RewardTier[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new RewardTier[0];
                }
            }
        }
        return cache;
    }

    public RewardTier() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object other) {
        return other == this || ((other instanceof RewardTier) && this.tier == ((RewardTier) other).tier && this.amount == ((RewardTier) other).amount);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        // For example, tier 1 with amount 0 hashes to (1 + 527) * 31 = 16368.
        return ((this.tier + 527) * 31) + ((int) (this.amount ^ (this.amount >>> 32)));
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Only 1 is skipped; any other value is written, including one outside 1 to 7.
        if (this.tier != 1) {
            output.writeInt32(1, this.tier);
        }
        if (this.amount != 0) {
            output.writeInt64(2, this.amount);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.tier != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.tier);
        }
        if (this.amount != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(2, this.amount);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.readInt32();
                    // Zero is not in the accepted set; a 0 or an 8 on the wire leaves tier
                    // unchanged.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.tier = value;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 16 is field 2 with varint wire type; amount is not range-checked.
                case 16:
                    this.amount = input.readInt64();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
