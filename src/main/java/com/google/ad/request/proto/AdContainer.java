/*
 * Holds a protobuf-nano message with an optional IntegerPairMessage header (field 1), an optional
 * string title (field 2) and repeated NamedValue children (field 3), and converts it to and from
 * the protobuf wire format. computeSerializedSize and writeTo go through the same fields in the
 * same order and skip the same nulls, so the computed size matches the bytes written. mergeFrom
 * reads tags until the input ends and keeps any tag it does not know as unknown field data, which
 * the superclass writes back after the known fields.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class AdContainer extends ExtendableMessageNano {
    public IntegerPairMessage header = null;
    public String title = null;
    /**
     * Starts as a shared zero-length array, not null; null elements inside it are skipped both
     * when writing and when sizing.
     */
    public NamedValue[] children = NamedValue.emptyArray();

    public AdContainer() {
        // In the nano runtime a cachedSize of -1 means the serialized size has not been computed
        // yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.title != null) {
            output.writeString(2, this.title);
        }
        // Each non-null child becomes its own field-3 entry, so the list is written as repeated
        // messages rather than one packed block.
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                NamedValue namedValue = this.children[i];
                if (namedValue != null) {
                    output.writeMessage(3, namedValue);
                }
            }
        }
        // Unknown fields and extensions kept from parsing are written last, after the known
        // fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.title != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        // With no children the result is just the base size plus the header and title sizes.
        if (this.children == null || this.children.length <= 0) {
            return computeSerializedSize;
        }
        int size = computeSerializedSize;
        for (int i = 0; i < this.children.length; i++) {
            NamedValue namedValue = this.children[i];
            if (namedValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, namedValue);
            }
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing
                // header is merged into rather than replaced, so two field-1 entries combine.
                case 10:
                    if (this.header == null) {
                        this.header = new IntegerPairMessage();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    // Appends the run of consecutive entries to the existing array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.children == null ? 0 : this.children.length;
                    // Example: 2 children already held and 3 consecutive field-3 entries on the
                    // wire give an array of 5. Indices 2 and 3 are read in the loop, each followed
                    // by readTag to consume the next entry's tag. Index 4 is read after the loop
                    // without consuming a tag, so the outer readTag sees the field that follows.
                    NamedValue[] namedValueArr = new NamedValue[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.children, 0, namedValueArr, 0, length);
                    }
                    while (length < namedValueArr.length - 1) {
                        namedValueArr[length] = new NamedValue();
                        input.readMessage(namedValueArr[length]);
                        input.readTag();
                        length++;
                    }
                    namedValueArr[length] = new NamedValue();
                    input.readMessage(namedValueArr[length]);
                    this.children = namedValueArr;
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
