/*
 * Serializes and parses a message with two plain int fields and one repeated enum-like int field
 * on the nano runtime. writeTo and computeSerializedSize walk the fields in the same order under
 * the same null checks, so their totals must match. mergeFrom takes the repeated values both as
 * separate tagged elements and as a packed block, keeping only 0 through 15 and appending them to
 * what is already stored. Output always uses one tag per element.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EnumPackedMessage extends ExtendableMessageNano {
    /**
     * Field 1; any int is accepted on input and a later occurrence replaces an earlier one.
     */
    public Integer firstValue;
    /**
     * Field 2; same handling as firstValue.
     */
    public Integer secondValue;
    /**
     * Field 3, starting as the shared empty array; merging appends kept values after the existing
     * ones in wire order.
     */
    public int[] enumValues;

    public EnumPackedMessage() {
        this.firstValue = null;
        this.secondValue = null;
        this.enumValues = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.firstValue != null) {
            output.c(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            output.c(2, this.secondValue.intValue());
        }
        // Each element is written under its own field-3 tag, regardless of how it was read.
        if (this.enumValues != null && this.enumValues.length > 0) {
            for (int i = 0; i < this.enumValues.length; i++) {
                output.a(3, this.enumValues[i]);
            }
        }
        // Unknown fields and extensions are appended after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.firstValue != null) {
            size += CodedOutputByteBufferNano.g(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            size += CodedOutputByteBufferNano.g(2, this.secondValue.intValue());
        }
        if (this.enumValues != null && this.enumValues.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.enumValues.length; i++) {
                dataSize += CodedOutputByteBufferNano.b(this.enumValues[i]);
            }
            // The one byte per element accounts for the field-3 tag; for enumValues {0, 7} this is
            // the two value sizes plus 2.
            return size + dataSize + (this.enumValues.length * 1);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tag 8 is field 1 varint, 16 is field 2 varint, 24 is field 3 varint and 26 is field
            // 3 length-delimited.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.firstValue = input.i();
                    break;
                case 16:
                    this.secondValue = input.i();
                    break;
                case 24:
                    // The run of consecutive tag-24 elements is counted first so the temporary
                    // array can hold all of them.
                    int asize = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] newArray = new int[asize];
                    int valueIndex = 0;
                    for (int i = 0; i < asize; i++) {
                        // Elements after the first each have their own tag, handled with the same
                        // call used for tags at the top of the loop.
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                newArray[valueIndex] = value;
                                valueIndex++;
                                break;
                        }
                    }
                    // If every value was outside 0 to 15, enumValues is left untouched.
                    if (valueIndex != 0) {
                        int oldLength = this.enumValues == null ? 0 : this.enumValues.length;
                        // The temporary array is reused only when nothing was stored before and
                        // nothing was dropped; e.g. reading {2, 40} onto an empty field builds a
                        // new one-element array {2}.
                        if (oldLength == 0 && valueIndex == newArray.length) {
                            this.enumValues = newArray;
                        } else {
                            int[] merged = new int[oldLength + valueIndex];
                            if (oldLength != 0) {
                                System.arraycopy(this.enumValues, 0, merged, 0, oldLength);
                            }
                            System.arraycopy(newArray, 0, merged, oldLength, valueIndex);
                            this.enumValues = merged;
                        }
                        break;
                    } else {
                        break;
                    }
                case 26:
                    // Packed form: one length prefix covers all the values that follow.
                    int limit = input.c(input.i());
                    int arrayLen = 0;
                    int startPos = input.o();
                    // Counting pass; its accepted range must match the filling pass below, since
                    // arrayLen sizes the new array.
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                arrayLen++;
                                break;
                        }
                    }
                    // When nothing was accepted, enumValues keeps its old contents and only the
                    // call after this block runs.
                    if (arrayLen != 0) {
                        input.e(startPos);
                        int oldLength = this.enumValues == null ? 0 : this.enumValues.length;
                        int[] newArray2 = new int[oldLength + arrayLen];
                        if (oldLength != 0) {
                            System.arraycopy(this.enumValues, 0, newArray2, 0, oldLength);
                        }
                        int arrayLen2 = oldLength;
                        // Filling pass writes kept values starting right after the old ones, at
                        // index oldLength.
                        while (input.m() > 0) {
                            int val = input.i();
                            switch (val) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    newArray2[arrayLen2] = val;
                                    arrayLen2++;
                                    break;
                            }
                        }
                        this.enumValues = newArray2;
                    }
                    input.d(limit);
                    break;
                default:
                    // Unknown tags are stored for re-emission; a false result from
                    // storeUnknownField ends parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
