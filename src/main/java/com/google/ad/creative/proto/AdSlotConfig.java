/*
 * Bundles an optional version number with three repeated lists of nested messages (AdTag,
 * AdRecord, AdSlot) and serializes them in the protobuf wire format. mergeFrom appends each run of
 * repeated elements to the arrays already held, so parsing twice accumulates rather than replaces.
 * writeTo and computeSerializedSize walk every list in the same order and skip null entries, which
 * keeps the byte count in step with the output. Arrays start as the element type's emptyArray(),
 * and equals and hashCode compare them element by element through InternalNano, along with
 * retained unknown fields.
 */
package com.google.ad.creative.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdSlotConfig extends ExtendableMessageNano {

    public Integer version = null;
    /**
     * repeated
     */
    public AdTag[] slots = AdTag.emptyArray();
    /**
     * repeated
     */
    public AdRecord[] placements = AdRecord.emptyArray();
    /**
     * repeated
     */
    public AdSlot[] rules = AdSlot.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                // Unlike the enum fields elsewhere, version takes any int value without a range
                // check.
                case 8:
                    this.version = in.i();
                    break;
                case 18:
                    // len gives how many new elements this run adds. The array grows by that much,
                    // and the existing slots are copied to the front so earlier elements keep
                    // their order.
                    int len = WireFormatNano.b(in, 18);
                    int oldLen = (this.slots == null) ? 0 : this.slots.length;
                    AdTag[] values = new AdTag[(len + oldLen)];
                    if (oldLen != 0) {
                        System.arraycopy(this.slots, 0, values, 0, oldLen);
                    }
                    // The loop stops one short of the end. Each pass reads an element and then
                    // calls in.a(), discarding its result; this is the same call the outer loop
                    // uses to get a tag. The last element is read below with no such call, so the
                    // outer loop fetches the next tag. Example: 2 existing slots and len 3 give an
                    // array of 5. Indices 0-1 are copied, the loop fills 2 and 3, and index 4 is
                    // filled after it.
                    while (oldLen < values.length - 1) {
                        values[oldLen] = new AdTag();
                        in.readMessage(values[oldLen]);
                        in.a();
                        oldLen++;
                    }
                    values[oldLen] = new AdTag();
                    in.readMessage(values[oldLen]);
                    this.slots = values;
                    break;
                case 26:
                    // Field 3 (tag 26) follows the same growth and copy pattern into placements.
                    int len2 = WireFormatNano.b(in, 26);
                    int oldLen2 = placements == null ? 0 : placements.length;
                    AdRecord[] values2 = new AdRecord[len2 + oldLen2];
                    if (oldLen2 != 0) {
                        System.arraycopy(placements, 0, values2, 0, oldLen2);
                    }
                    while (oldLen2 < values2.length - 1) {
                        values2[oldLen2] = new AdRecord();
                        in.readMessage(values2[oldLen2]);
                        in.a();
                        oldLen2++;
                    }
                    values2[oldLen2] = new AdRecord();
                    in.readMessage(values2[oldLen2]);
                    placements = values2;
                    break;
                case 34:
                    // Field 4 (tag 34) does the same for rules.
                    int len3 = WireFormatNano.b(in, 34);
                    int oldLen3 = this.rules == null ? 0 : this.rules.length;
                    AdSlot[] values3 = new AdSlot[len3 + oldLen3];
                    if (oldLen3 != 0) {
                        System.arraycopy(this.rules, 0, values3, 0, oldLen3);
                    }
                    while (oldLen3 < values3.length - 1) {
                        values3[oldLen3] = new AdSlot();
                        in.readMessage(values3[oldLen3]);
                        in.a();
                        oldLen3++;
                    }
                    values3[oldLen3] = new AdSlot();
                    in.readMessage(values3[oldLen3]);
                    this.rules = values3;
                    break;
                default:
                    if (!super.storeUnknownField(in, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cachedSize of -1 means the size is not yet computed; unknownFieldData stays null until an
     * unrecognized tag is stored.
     */
    public AdSlotConfig() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdSlotConfig)) {
            return false;
        }
        AdSlotConfig other = (AdSlotConfig) obj;
        return (this.version == null ? other.version == null : this.version.equals(other.version)) && (InternalNano.equals((Object[]) this.slots, (Object[]) other.slots)) && (InternalNano.equals((Object[]) this.placements, (Object[]) other.placements)) && (InternalNano.equals((Object[]) this.rules, (Object[]) other.rules)) && (super.unknownFieldDataEquals(other));
    }

    @Override
    public final int hashCode() {
        // The arrays feed InternalNano.hashCode, which matches the element-wise comparison in
        // equals, so equal messages hash alike.
        int iHashCode = (this.version == null ? 0 : this.version.hashCode()) + 527;
        return (((((((iHashCode * 31) + InternalNano.hashCode((Object[]) this.slots)) * 31) + InternalNano.hashCode((Object[]) this.placements)) * 31) + InternalNano.hashCode((Object[]) this.rules)) * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        if (this.version != null) {
            out.a(1, this.version.intValue());
        }
        // Each non-null element is emitted as its own field-2 entry. A null entry is skipped, so
        // it neither appears in the output nor counts in computeSerializedSize.
        if (this.slots != null && this.slots.length > 0) {
            for (int i = 0; i < this.slots.length; i++) {
                AdTag element = this.slots[i];
                if (element != null) {
                    out.a(2, element);
                }
            }
        }
        if (this.placements != null && this.placements.length > 0) {
            for (int i2 = 0; i2 < this.placements.length; i2++) {
                AdRecord element2 = this.placements[i2];
                if (element2 != null) {
                    out.a(3, element2);
                }
            }
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i3 = 0; i3 < this.rules.length; i3++) {
                AdSlot element3 = this.rules[i3];
                if (element3 != null) {
                    out.a(4, element3);
                }
            }
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.version != null) {
            size += CodedOutputByteBufferNano.f(1, this.version.intValue());
        }
        // This loop must skip the same null entries as writeTo, or the computed size would not
        // match the bytes written.
        if (this.slots != null && this.slots.length > 0) {
            for (int i = 0; i < this.slots.length; i++) {
                AdTag element = this.slots[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(2, element);
                }
            }
        }
        if (this.placements != null && this.placements.length > 0) {
            for (int i2 = 0; i2 < this.placements.length; i2++) {
                AdRecord element2 = this.placements[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.b(3, element2);
                }
            }
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i3 = 0; i3 < this.rules.length; i3++) {
                AdSlot element3 = this.rules[i3];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.b(4, element3);
                }
            }
        }
        return size;
    }
}
