/*
 * Holds a repeated list of CoordinateMessage items in field 1, plus version in field 2 and mode in
 * field 3, each of the last two guarded by its own bit in the private presenceBits. writeTo emits
 * every non-null item as an embedded message, then the two guarded fields. computeSerializedSize
 * follows the same order and null checks, so the sizes agree. mergeFrom appends parsed items to
 * the existing array and sets the bits, which only it can do.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RecordBatchMessage extends MessageNano {
    private int presenceBits = 0;
    /**
     * Starts as CoordinateMessage's shared empty array; mergeFrom replaces it with a new array
     * instead of writing into it.
     */
    public CoordinateMessage[] items = CoordinateMessage.emptyArray();
    public int version = 0;
    public int mode = 0;

    public RecordBatchMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                CoordinateMessage item = this.items[i];
                // Null elements are skipped, so an array with gaps writes only its filled slots.
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            output.c(2, this.version);
        }
        if ((this.presenceBits & 2) != 0) {
            output.a(3, this.mode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                CoordinateMessage item = this.items[i];
                if (item != null) {
                    // computeMessageSize includes the tag and the length prefix of each nested
                    // item.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
        }
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputByteBufferNano.g(2, this.version);
        }
        if ((this.presenceBits & 2) != 0) {
            return size + CodedOutputByteBufferNano.f(3, this.mode);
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
                case 10:
                    // Counts consecutive tag-10 entries so the array grows only once; with 1 held
                    // item and 2 entries the array becomes 3 long.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.items == null ? 0 : this.items.length;
                    CoordinateMessage[] newArray = new CoordinateMessage[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Each slot gets a fresh CoordinateMessage filled by readMessage; readTag
                    // after every item but the last consumes the next repeated tag, so the loop's
                    // own readTag sees the following field.
                    while (i < newArray.length - 1) {
                        newArray[i] = new CoordinateMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new CoordinateMessage();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    continue;
                case 16:
                    this.version = input.i();
                    this.presenceBits |= 1;
                    continue;
                case 24:
                    int value = input.i();
                    // Only 0, 1, 2, 5 and 6 are stored and set bit 2; any other value is consumed
                    // and ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            this.mode = value;
                            this.presenceBits |= 2;
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
