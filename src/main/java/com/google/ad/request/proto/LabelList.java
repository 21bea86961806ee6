/*
 * Holds a protobuf-nano message with an IntegerPairMessage header (field 1), repeated LabelEntry
 * entries (field 2) and an int32 count (field 3), and converts it to and from the wire format.
 * writeTo and computeSerializedSize skip the same nulls in the same field order, so the size
 * computed first matches the bytes written. mergeFrom merges into an existing header, appends runs
 * of entries to the existing array and overwrites count. The count field is stored independently
 * of how many entries the array holds.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LabelList extends ExtendableMessageNano {
    public IntegerPairMessage header = null;
    /**
     * Defaults to the shared zero-length LabelEntry array; null elements are neither written nor
     * counted.
     */
    public LabelEntry[] entries = LabelEntry.emptyArray();
    /**
     * Null means field 3 is absent. No code here keeps it equal to entries.length.
     */
    public Integer count = null;

    public LabelList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Each non-null entry is written as its own field-2 message.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LabelEntry labelEntry = this.entries[i];
                if (labelEntry != null) {
                    output.writeMessage(2, labelEntry);
                }
            }
        }
        if (this.count != null) {
            output.writeInt32(3, this.count.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LabelEntry labelEntry = this.entries[i];
                if (labelEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, labelEntry);
                }
            }
        }
        if (this.count != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.count.intValue());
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
                // Tag 10 is field 1; an existing header is merged into rather than replaced.
                case 10:
                    if (this.header == null) {
                        this.header = new IntegerPairMessage();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    // Appends the run of consecutive entries to the existing array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Example: no existing entries and 4 consecutive field-2 entries give an array
                    // of 4. Indices 0 to 2 are read in the loop, each consuming the following
                    // entry's tag. Index 3 is read after it, so the next non-entry tag is left for
                    // the outer loop.
                    LabelEntry[] labelEntryArr = new LabelEntry[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, labelEntryArr, 0, length);
                    }
                    while (length < labelEntryArr.length - 1) {
                        labelEntryArr[length] = new LabelEntry();
                        input.readMessage(labelEntryArr[length]);
                        input.readTag();
                        length++;
                    }
                    labelEntryArr[length] = new LabelEntry();
                    input.readMessage(labelEntryArr[length]);
                    this.entries = labelEntryArr;
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24:
                    this.count = Integer.valueOf(input.readInt32());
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
