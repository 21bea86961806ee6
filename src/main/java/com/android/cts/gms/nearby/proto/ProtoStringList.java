/*
 * Holds a range-checked int32 type, a repeated string field values, and an int32 priority as
 * protobuf nano fields 1 to 3. mergeFrom appends each run of consecutive field-2 entries to
 * values, growing the array by the run's length. writeTo and computeSerializedSize both skip null
 * elements and leave type off when it is 1, so both must keep the same tests.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ProtoStringList extends MessageNano {
    public int type;
    public String[] values;
    public int priority;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1. Only 1 through 6 are stored, so a 0 from the wire is dropped
                // and type stays as it was (1 on a fresh instance).
                case 8:
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.type = value;
                            break;
                    }
                    break;
                case 18:
                    // Counts this element plus any that follow directly with tag 18, then rewinds
                    // the input. With 2 existing values and a run of 3, newArray has 5 slots and
                    // the copy keeps the first 2; a later run after another tag is appended the
                    // same way.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int vLength = this.values == null ? 0 : this.values.length;
                    String[] newArray = new String[vLength + arrayLength];
                    if (vLength != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, vLength);
                    }
                    int i = vLength;
                    // consume the tag between consecutive elements; the one after the last is read by the loop
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    this.values = newArray;
                    break;
                case 24:
                    this.priority = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ProtoStringList() {
        // type defaults to 1 and values to a shared empty array. On a fresh instance, mergeFrom
        // therefore sees vLength 0 and writeTo writes nothing for values.
        this.type = 1;
        this.values = WireFormatNano.EMPTY_STRING_ARRAY;
        this.priority = 0;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.type != 1) {
            output.writeInt32(1, this.type);
        }
        if (this.values != null && this.values.length > 0) {
            for (String value : this.values) {
                if (value != null) {
                    output.writeString(2, value);
                }
            }
        }
        if (this.priority != 0) {
            output.writeInt32(3, this.priority);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.type != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        }
        if (this.values != null && this.values.length > 0) {
            int dataCount = 0;
            int fieldCount = 0;
            for (String element : this.values) {
                if (element != null) {
                    fieldCount++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each present element costs one tag byte, because tag 18 is below 128. For ["ab",
            // null, "c"], dataCount is 3 + 2 = 5 and fieldCount is 2, so 7 bytes are added.
            size = size + dataCount + (fieldCount * 1);
        }
        if (this.priority != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
        }
        return size;
    }
}
