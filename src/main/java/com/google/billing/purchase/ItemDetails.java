/*
 * Converts a smaller nano-protobuf message between wire bytes and public fields: two nested
 * messages, a string, a filtered repeated int list, a boolean and a single filtered int. mergeFrom
 * lays recognised tags over the current values, keeping statuses and mode only when they fall in
 * fixed accepted sets, and skips unknown tags. writeTo and computeSerializedSize cover the same
 * non-default fields in field-number order. equals and hashCode cover all six fields in one shared
 * order.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemDetails extends MessageNano {
    /**
     * Field 1 (tag 10); null means absent, and repeated occurrences merge into the same instance.
     */
    public com.google.ab.b.a.a.a.a.u header = null;
    public String name = "";
    /**
     * Field 3; only values 0 to 3 are kept, whether they arrive unpacked under tag 24 or packed
     * under tag 26. writeTo always emits them unpacked.
     */
    public int[] statuses = WireFormatNano.EMPTY_INT_ARRAY;
    public boolean enabled = false;
    /**
     * Field 5 (tag 42); created only when first needed and merged into on later occurrences.
     */
    public com.google.ab.b.a.a.a.a.t details = null;
    /**
     * Field 6 (tag 48); only 0, 1 or 2 are accepted. 0 is the default and writeTo omits it.
     */
    public int mode = 0;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ItemDetails() { this.cachedSize = -1; }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unknown fields are skipped and not kept, so writeTo will not reproduce them.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                case 10:
                    if (this.header == null) {
                        this.header = new com.google.ab.b.a.a.a.a.u();
                    }
                    input.readMessage(this.header);
                    continue;
                case 18:
                    this.name = input.readString();
                    continue;
                case 24:
                    // unpacked repeated statuses; unknown values are dropped
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    final int[] values = new int[arrayLength];
                    int index = 0;
                    int stored = 0;
                    while (index < arrayLength) {
                        if (index != 0) {
                            input.readTag();
                        }
                        final int value = input.i();
                        int nextStored = 0;
                        // Values 0 through 3 are kept and anything else is dropped, leaving unused
                        // trailing slots. Example: a run of 1, 7, 2 gives stored 2 and values [1,
                        // 2, 0]. Because stored differs from the array length, a two-element copy
                        // [1, 2] is made even when statuses is empty.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                nextStored = stored + 1;
                                values[stored] = value;
                                break;
                            }
                            default: {
                                nextStored = stored;
                                break;
                            }
                        }
                        ++index;
                        stored = nextStored;
                    }
                    if (stored != 0) {
                        final int existing = (this.statuses == null) ? 0 : this.statuses.length;
                        if (existing == 0 && stored == values.length) {
                            this.statuses = values;
                            continue;
                        }
                        final int[] merged = new int[existing + stored];
                        if (existing != 0) {
                            System.arraycopy(this.statuses, 0, merged, 0, existing);
                        }
                        System.arraycopy(values, 0, merged, existing, stored);
                        this.statuses = merged;
                        continue;
                    }
                    continue;
                case 26:
                    // packed repeated statuses: count the known values first, then rewind and copy them
                    final int limit = input.pushLimit(input.i());
                    final int startPosition = input.getPosition();
                    int validCount = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.i()) {
                            default: {
                                continue;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                ++validCount;
                                continue;
                            }
                        }
                    }
                    // The rewind replays the bytes that the counting pass consumed. Example:
                    // existing [3] and packed 2, 9, 0 give validCount 2 and statuses [3, 2, 0].
                    // With no accepted values, statuses is left untouched.
                    if (validCount != 0) {
                        input.rewindToPosition(startPosition);
                        final int existingLength = (this.statuses == null) ? 0 : this.statuses.length;
                        final int[] packedValues = new int[existingLength + validCount];
                        if (existingLength != 0) {
                            System.arraycopy(this.statuses, 0, packedValues, 0, existingLength);
                        }
                        int position = existingLength;
                        while (input.getBytesUntilLimit() > 0) {
                            final int packedValue = input.i();
                            switch (packedValue) {
                                default: {
                                    continue;
                                }
                                case 0:
                                case 1:
                                case 2:
                                case 3: {
                                    packedValues[position] = packedValue;
                                    ++position;
                                    continue;
                                }
                            }
                        }
                        this.statuses = packedValues;
                    }
                    input.popLimit(limit);
                    continue;
                case 32:
                    this.enabled = input.readBool();
                    continue;
                case 42:
                    // header and details share the same pattern: create on first use, otherwise
                    // merge into the existing object.
                    if (this.details == null) {
                        this.details = new com.google.ab.b.a.a.a.a.t();
                    }
                    input.readMessage(this.details);
                    continue;
                case 48:
                    final int modeValue = input.i();
                    // A mode outside 0 to 2 is read and ignored, so mode keeps whatever value it
                    // held before.
                    switch (modeValue) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.mode = modeValue;
                            continue;
                        }
                    }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (o == this) {
            return equal;
        }
        if (!(o instanceof ItemDetails)) {
            equal = false;
            return equal;
        }
        final ItemDetails itemDetails = (ItemDetails) o;
        if (this.header == null) {
            if (itemDetails.header != null) {
                return false;
            }
        } else if (!this.header.equals(itemDetails.header)) {
            return false;
        }
        if (this.name == null) {
            if (itemDetails.name != null) {
                return false;
            }
        } else if (!this.name.equals(itemDetails.name)) {
            return false;
        }
        if (!InternalNano.equals(this.statuses, itemDetails.statuses)) {
            equal = false;
        } else if (this.enabled != itemDetails.enabled) {
            equal = false;
        } else {
            if (this.details == null) {
                if (itemDetails.details != null) {
                    return false;
                }
            } else if (!this.details.equals(itemDetails.details)) {
                return false;
            }
            if (this.mode != itemDetails.mode) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int headerHash;
        if (this.header == null) {
            headerHash = 0;
        } else {
            headerHash = this.header.hashCode();
        }
        // Starts the 31-multiplier chain from 17 (527 is 17 * 31) and folds header, name,
        // statuses, enabled and details in that order. Null references contribute 0.
        final int afterHeader = 31 * (527 + headerHash);
        int nameHash;
        if (this.name == null) {
            nameHash = 0;
        } else {
            nameHash = this.name.hashCode();
        }
        final int afterStatuses = 31 * (31 * (afterHeader + nameHash) + InternalNano.hashCode(this.statuses));
        int enabledHash;
        if (this.enabled) {
            enabledHash = 1231;
        } else {
            enabledHash = 1237;
        }
        final int afterEnabled = 31 * (afterStatuses + enabledHash);
        int detailsHash;
        if (this.details == null) {
            detailsHash = 0;
        } else {
            detailsHash = this.details.hashCode();
        }
        // mode is added as its plain int value at the end of the chain.
        return 31 * (afterEnabled + detailsHash) + this.mode;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.statuses != null && this.statuses.length > 0) {
            for (int i = 0; i < this.statuses.length; ++i) {
                // Every stored status is written, including 0, because 0 is an accepted value.
                // Each gets its own field 3 tag.
                output.writeInt32(3, this.statuses[i]);
            }
        }
        if (this.enabled) {
            output.writeBool(4, this.enabled);
        }
        if (this.details != null) {
            output.writeMessage(5, this.details);
        }
        // A zero mode is omitted, so it reads back as the default 0.
        if (this.mode != 0) {
            output.writeInt32(6, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.statuses != null && this.statuses.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.statuses.length; ++i) {
                dataSize += CodedOutputByteBufferNano.b(this.statuses[i]);
            }
            // Besides the per-value sum from CodedOutputByteBufferNano.b, each status costs one
            // tag byte, because tag 24 fits in a single byte.
            size = size + dataSize + this.statuses.length * 1;
        }
        if (this.enabled) {
            size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.details);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.mode);
        }
        return size;
    }
}
