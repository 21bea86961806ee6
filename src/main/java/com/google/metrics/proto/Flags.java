/*
 * Holds a small protobuf nano message of one boolean and three int32 fields, numbered 1 to 4.
 * mergeFrom overwrites each field as its varint tag arrives and passes unknown tags to
 * storeUnknownField, stopping at end of input. writeTo and computeSerializedSize skip fields still
 * false or 0, and equals and hashCode include the stored unknown fields.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Flags extends ExtendableMessageNano
{
    public boolean enabled;
    public int low;
    public int mid;
    public int high;

    public Flags() {
        this.enabled = false;
        this.low = 0;
        this.mid = 0;
        this.high = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // Tags are the field number times 8 plus wire type 0, so fields 1 to 4 arrive as
                // 8, 16, 24 and 32.
                case 8: {
                    this.enabled = input.readBool();
                    continue;
                }
                case 16: {
                    this.low = input.readInt32();
                    continue;
                }
                case 24: {
                    this.mid = input.readInt32();
                    continue;
                }
                case 32: {
                    this.high = input.readInt32();
                    continue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return result;
        }
        if (!(o instanceof Flags)) {
            return false;
        }
        final Flags flags = (Flags)o;
        // Unknown fields are compared only when all four known fields match.
        if (this.enabled == flags.enabled && this.low == flags.low && this.mid == flags.mid && this.high == flags.high) {
            result = (this.unknownFieldDataEquals(flags) ? result : false);
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With enabled false and the ints 0, the fold gives 17*31+1237 = 1764, then 54684,
        // 1695204, 52551324, and 52551324*31 = 1629091044 before the unknown-field hash is added.
        return ((((17 * 31 + (this.enabled ? 1231 : 1237)) * 31 + this.low) * 31 + this.mid) * 31 + this.high) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.low != 0) {
            output.writeInt32(2, this.low);
        }
        if (this.mid != 0) {
            output.writeInt32(3, this.mid);
        }
        if (this.high != 0) {
            output.writeInt32(4, this.high);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // Field 1's tag 8 fits in one varint byte, so a set flag adds 1 + 1 = 2 bytes.
        if (this.enabled) {
            n += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (this.low != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(2, this.low);
        }
        if (this.mid != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(3, this.mid);
        }
        if (this.high != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(4, this.high);
        }
        return n;
    }
}
