/*
 * Holds a repeated list of strings as protocol buffer field 1. mergeFrom appends each run of
 * tag-10 entries to the existing array. writeTo emits each non-null string as its own field 1
 * record before the unknown fields, computeSerializedSize counts the same strings, and equals and
 * hashCode combine the array with the unknown field data.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringListRecord extends ExtendableMessageNano {
    public String[] values;

    public StringListRecord() {
        this.values = WireFormatNano.f;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Append the repeated entries to the values already read
                    int newCount = WireFormatNano.b(input, 10);
                    int length = this.values == null ? 0 : this.values.length;
                    // Example: with 1 value held and newCount 2, the array gets 3 slots. Slot 0 is
                    // copied, slot 1 is read and followed by input.a(), and slot 2 is read last,
                    // leaving the following tag to the outer loop.
                    String[] newValues = new String[(length + newCount)];
                    if (length != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, length);
                    }
                    while (length < newValues.length - 1) {
                        newValues[length] = input.e();
                        input.a();
                        length++;
                    }
                    newValues[length] = input.e();
                    this.values = newValues;
                    break;
                // Any tag other than 10 goes to storeUnknownField; a false result stops parsing
                // with the values read so far.
                default:
                    if (storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if ((obj instanceof StringListRecord) && InternalNano.a(this.values, ((StringListRecord) obj).values)) {
            result = unknownFieldDataEquals((StringListRecord) obj);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31), adds the array hash, then multiplies by 31 before adding the
        // unknown field data hash.
        return ((InternalNano.a(this.values) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String str = this.values[i];
                // Null entries are skipped here and in computeSerializedSize, so a copy parsed
                // back has no nulls and may be shorter.
                if (str != null) {
                    output.a(1, str);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // A null or empty array adds nothing beyond the unknown field data.
        if (this.values == null || this.values.length <= 0) {
            return computeSerializedSize;
        }
        int count = 0;
        int dataSize = 0;
        for (int i = 0; i < this.values.length; i++) {
            String str = this.values[i];
            if (str != null) {
                count++;
                dataSize += CodedOutputByteBufferNano.a(str);
            }
        }
        // Tag 10 is below 128 and takes one varint byte, so each non-null string adds 1 on top of
        // its data size; for example, three strings add 3.
        return computeSerializedSize + dataSize + (count * 1);
    }
}
