/*
 * Holds a protobuf-nano message with an IntegerPairMessage header (field 1), repeated KeyValue
 * entries (field 2), an int32 index (field 3), a string label (field 4) and an int32 mode (field
 * 5), and converts it to and from the wire format. writeTo and computeSerializedSize go through
 * the fields in number order and skip the same nulls, so the computed size matches the bytes
 * written. mergeFrom appends repeated entries to the existing array, merges into an existing
 * header and overwrites scalar fields. While reading, it keeps a mode only when the mode is one of
 * three known values.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class AdSlotBundle extends ExtendableMessageNano {
    public IntegerPairMessage header = null;
    /**
     * Starts as the shared zero-length KeyValue array; null elements are never written or counted.
     */
    public KeyValue[] entries = KeyValue.emptyArray();
    public Integer index = null;
    public String label = null;
    /**
     * mergeFrom only stores 0, 1 or 2 here, but a value set directly is written as it stands.
     */
    public Integer mode = null;

    public AdSlotBundle() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Each non-null entry is written as a separate field-2 message.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                KeyValue keyValue = this.entries[i];
                if (keyValue != null) {
                    output.writeMessage(2, keyValue);
                }
            }
        }
        if (this.index != null) {
            output.writeInt32(3, this.index.intValue());
        }
        if (this.label != null) {
            output.writeString(4, this.label);
        }
        if (this.mode != null) {
            output.writeInt32(5, this.mode.intValue());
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
                KeyValue keyValue = this.entries[i];
                if (keyValue != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, keyValue);
                }
            }
        }
        if (this.index != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.index.intValue());
        }
        if (this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.label);
        }
        if (this.mode != null) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, this.mode.intValue());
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
                // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                case 18:
                    // Appends the run of consecutive entries to the existing array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.entries == null ? 0 : this.entries.length;
                    // Example: 1 entry already held and 2 consecutive field-2 entries on the wire
                    // give an array of 3. Index 1 is read in the loop and its trailing readTag
                    // consumes the second entry's tag. Index 2 is read after the loop, leaving the
                    // next field's tag for the outer readTag.
                    KeyValue[] keyValueArr = new KeyValue[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, keyValueArr, 0, length);
                    }
                    while (length < keyValueArr.length - 1) {
                        keyValueArr[length] = new KeyValue();
                        input.readMessage(keyValueArr[length]);
                        input.readTag();
                        length++;
                    }
                    keyValueArr[length] = new KeyValue();
                    input.readMessage(keyValueArr[length]);
                    this.entries = keyValueArr;
                    break;
                case 24:
                    this.index = Integer.valueOf(input.readInt32());
                    break;
                case 34:
                    this.label = input.readString();
                    break;
                // Tag 40 is field 5 with the varint wire type (5 << 3 | 0).
                case 40:
                    int value = input.readInt32();
                    // Only the known mode values are kept; others are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = Integer.valueOf(value);
                            break;
                        // An out-of-range value has already been consumed from the input but is
                        // dropped, so any mode read earlier stays in place.
                        default:
                            break;
                    }
                    break;
                // storeUnknownField keeps unrecognised fields and returns false on an end-group
                // tag, which ends this message's parse.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
