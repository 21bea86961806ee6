/*
 * Groups three optional IntPairRecord messages as fields 1 to 3 of a protobuf-nano message.
 * mergeFrom creates each nested record on the first matching tag and merges repeats into it.
 * writeTo emits each non-null slot in field order, and computeSerializedSize counts the same
 * slots. equals and hashCode treat a null slot as distinct from a present record with no fields
 * set.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class LocationSlots extends ExtendableMessageNano {
    /**
     * Null marks an absent slot: writeTo and computeSerializedSize skip it, and equals treats it
     * as equal only to another null.
     */
    public IntPairRecord firstSlot = null;
    public IntPairRecord secondSlot = null;
    public IntPairRecord thirdSlot = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited), that
            // is, field * 8 + 2. Any other tag goes to storeUnknownField.
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Because an existing slot is reused, a second occurrence of tag 10 merges
                    // into the first record, so a field set only in the first occurrence survives.
                    if (this.firstSlot == null) {
                        this.firstSlot = new IntPairRecord();
                    }
                    input.a(this.firstSlot);
                    continue;
                case 18:
                    if (this.secondSlot == null) {
                        this.secondSlot = new IntPairRecord();
                    }
                    input.a(this.secondSlot);
                    continue;
                case 26:
                    if (this.thirdSlot == null) {
                        this.thirdSlot = new IntPairRecord();
                    }
                    input.a(this.thirdSlot);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public LocationSlots() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationSlots)) {
            return false;
        }
        LocationSlots other = (LocationSlots) o;
        if (this.firstSlot == null) {
            if (other.firstSlot != null) {
                return false;
            }
        } else if (!this.firstSlot.equals(other.firstSlot)) {
            return false;
        }
        if (this.secondSlot == null) {
            if (other.secondSlot != null) {
                return false;
            }
        } else if (!this.secondSlot.equals(other.secondSlot)) {
            return false;
        }
        if (this.thirdSlot == null) {
            if (other.thirdSlot != null) {
                return false;
            }
        } else if (!this.thirdSlot.equals(other.thirdSlot)) {
            return false;
        }
        if (!unknownFieldDataEquals(other)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = this.firstSlot == null ? 0 : this.firstSlot.hashCode();
        // The hash chain is seeded with 527. With all three slots null, and writing U for
        // unknownFieldDataHashCode(), the result is 527 * 31 * 31 * 31 + U = 15699857 + U.
        int i3 = (hashCode + 527) * 31;
        if (this.secondSlot == null) {
            i = 0;
        } else {
            i = this.secondSlot.hashCode();
        }
        i = (i + i3) * 31;
        if (this.thirdSlot != null) {
            i2 = this.thirdSlot.hashCode();
        }
        return ((i + i2) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstSlot != null) {
            output.a(1, this.firstSlot);
        }
        if (this.secondSlot != null) {
            output.a(2, this.secondSlot);
        }
        if (this.thirdSlot != null) {
            output.a(3, this.thirdSlot);
        }
        // The superclass appends any retained unknown fields after the three slots.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstSlot != null) {
            size += CodedOutputByteBufferNano.b(1, this.firstSlot);
        }
        if (this.secondSlot != null) {
            size += CodedOutputByteBufferNano.b(2, this.secondSlot);
        }
        if (this.thirdSlot != null) {
            // This returns early for the last slot; the total is the same as adding and falling
            // through.
            return size + CodedOutputByteBufferNano.b(3, this.thirdSlot);
        }
        return size;
    }
}
