/*
 * Holds a protobuf-nano message with an IntegerPairMessage header (field 1), repeated AdRecord
 * slots (field 2) and an int32 priority (field 3), and converts it to and from the wire format.
 * Size computation and writing walk the fields in the same order and skip the same null values,
 * then include the superclass's unknown data. mergeFrom merges into an existing header, grows the
 * slots array by each run of consecutive field-2 entries, and overwrites priority.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ResponseSlots extends ExtendableMessageNano {
    public IntegerPairMessage header = null;
    /**
     * Starts as AdRecord's shared empty array; null elements are skipped when writing and sizing.
     */
    public AdRecord[] slots = AdRecord.emptyArray();
    public Integer priority = null;

    public ResponseSlots() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Every non-null slot becomes a separate field-2 message.
        if (this.slots != null && this.slots.length > 0) {
            for (int i = 0; i < this.slots.length; i++) {
                AdRecord adRecord = this.slots[i];
                if (adRecord != null) {
                    output.writeMessage(2, adRecord);
                }
            }
        }
        if (this.priority != null) {
            output.writeInt32(3, this.priority.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.slots != null && this.slots.length > 0) {
            for (int i = 0; i < this.slots.length; i++) {
                AdRecord adRecord = this.slots[i];
                if (adRecord != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, adRecord);
                }
            }
        }
        // The priority size is added last and returned directly.
        if (this.priority != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.priority.intValue());
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new IntegerPairMessage();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Appends the run of consecutive entries to the existing array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.slots == null ? 0 : this.slots.length;
                    // Example: 3 slots already held and 1 field-2 entry on the wire give an array
                    // of 4. The loop does not run because 3 is not less than 3, so only the single
                    // read after it happens and no extra tag is consumed.
                    AdRecord[] adRecordArr = new AdRecord[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.slots, 0, adRecordArr, 0, length);
                    }
                    while (length < adRecordArr.length - 1) {
                        adRecordArr[length] = new AdRecord();
                        input.readMessage(adRecordArr[length]);
                        input.readTag();
                        length++;
                    }
                    adRecordArr[length] = new AdRecord();
                    input.readMessage(adRecordArr[length]);
                    this.slots = adRecordArr;
                    break;
                // Tag 24 is field 3 as a varint; the last value read wins.
                case 24:
                    this.priority = Integer.valueOf(input.readInt32());
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
