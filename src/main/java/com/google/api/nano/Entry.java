/*
 * Describes an item with a name, a description, a level limited to 0–5 on read, an optional Meta
 * block and a repeated list of Pair2 records, mapped to protobuf fields 1 to 5. writeTo and
 * computeSerializedSize walk the same fields in the same order and both skip null array slots,
 * which keeps the length prefix that the runtime writes for nested messages accurate. mergeFrom
 * appends incoming pairs to any already held, so merging two inputs concatenates their lists.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Entry extends ExtendableMessageNano<Entry> {
    public String name = "";
    public String description = "";
    public int level = 0;
    public Meta meta = null; // 4
    /**
     * Starts as the shared zero-length array from Pair2.emptyArray; both null and empty are
     * handled as having no pairs.
     */
    public Pair2[] pairs = Pair2.emptyArray(); // 5

    public Entry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (!this.description.equals("")) {
            output.writeString(2, this.description);
        }
        if (this.level != 0) {
            output.writeInt32(3, this.level);
        }
        if (this.meta != null) {
            output.writeMessage(4, this.meta);
        }
        // Each non-null pair is written as its own field-5 record. Null slots are dropped, so an
        // array read back can be shorter than the one written.
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; i++) {
                Pair2 element = this.pairs[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
        }
        if (this.level != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
        }
        if (this.meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.meta);
        }
        // The loop below adds one computeMessageSize per non-null pair, which are the same
        // elements writeTo emits.
        if (this.pairs == null || this.pairs.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= this.pairs.length) {
                return size;
            }
            Pair2 element = this.pairs[i2];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, element);
            }
            i = i2 + 1;
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.description = input.readString();
                    break;
                // 24 is field 3 as a varint. A level outside 0–5 leaves the current level
                // unchanged.
                case 24:
                    int value = input.readInt32();
                    // values outside the known range are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.level = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 34:
                    if (this.meta == null) {
                        this.meta = new Meta();
                    }
                    input.readMessage(this.meta);
                    break;
                case 42:
                    // getRepeatedFieldArrayLength counts this tag and the field-5 tags that
                    // directly follow it, then rewinds the input, so the whole run is read into
                    // one new array.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.pairs == null ? 0 : this.pairs.length;
                    // Example: with 2 pairs held and a run of 3 in the input, newArray has 5
                    // slots. The old pairs fill slots 0 and 1, the loop reads slots 2 and 3, and
                    // the final read fills slot 4.
                    Pair2[] newArray = new Pair2[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.pairs, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Pair2();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next member of the run. After the final element
                        // no tag is read here, so the outer loop picks up whatever follows.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Pair2();
                    input.readMessage(newArray[i]);
                    this.pairs = newArray;
                    break;
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
