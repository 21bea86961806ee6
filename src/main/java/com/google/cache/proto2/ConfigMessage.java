/*
 * Serializes and parses a protocol-buffer message with six fields on the nano runtime. writeTo
 * emits each set field in field-number order, and computeSerializedSize must add up to exactly the
 * bytes writeTo produces. mergeFrom reads tags in a loop and folds each value into the existing
 * fields, so a null boxed field means unset and is skipped on output. On input, mode, level and
 * the repeated codes keep only values inside fixed ranges and silently drop the rest. Codes are
 * accepted both one tag per element and as a packed length-delimited block, but writeTo always
 * emits the one-tag-per-element form.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigMessage extends ExtendableMessageNano {
    /**
     * Field 1; mergeFrom stores only 0 to 2, so reading a wire value of 5 leaves the previous
     * mode, or null, unchanged.
     */
    public Integer mode;
    /**
     * Field 2; mergeFrom accepts 0 through 13 only and ignores anything else the same way.
     */
    public Integer level;
    public Boolean enabled;
    public Boolean verbose;
    /**
     * Field 5, starting as the shared empty array; each merge appends kept values (0 through 15)
     * after the existing ones, so parsing twice accumulates rather than replaces.
     */
    public int[] codes;
    /**
     * Field 6; stored without a range check, and written and sized with a different writer and
     * size helper than mode and level, which must stay paired.
     */
    public Integer limit;

    public ConfigMessage() {
        this.mode = null;
        this.level = null;
        this.enabled = null;
        this.verbose = null;
        this.codes = WireFormatNano.EMPTY_INT_ARRAY;
        this.limit = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed, so it is worked out before any cached
        // value is used.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Only non-null boxes are written, so an unset field costs no bytes; the field order here
        // must match computeSerializedSize.
        if (this.mode != null) {
            output.a(1, this.mode.intValue());
        }
        if (this.level != null) {
            output.a(2, this.level.intValue());
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled.booleanValue());
        }
        if (this.verbose != null) {
            output.writeBool(4, this.verbose.booleanValue());
        }
        // Each element carries its own field-5 tag here, even if it was read in packed form.
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                output.a(5, this.codes[i]);
            }
        }
        if (this.limit != null) {
            output.c(6, this.limit.intValue());
        }
        // The base class comes last and appends stored unknown fields and extensions, so a message
        // that is parsed and rewritten keeps them.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base-class size for unknown fields and extensions, then adds each field
        // under the same null checks as writeTo.
        int size = super.computeSerializedSize();
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.f(1, this.mode.intValue());
        }
        if (this.level != null) {
            size += CodedOutputByteBufferNano.f(2, this.level.intValue());
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool value takes one byte after its tag, hence the +1.
            size += CodedOutputByteBufferNano.c(3) + 1;
        }
        if (this.verbose != null) {
            this.verbose.booleanValue();
            size += CodedOutputByteBufferNano.c(4) + 1;
        }
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                dataSize += CodedOutputByteBufferNano.b(this.codes[i]);
            }
            // Adds one byte per element for the field-5 tag, which fits in one byte; for codes {1,
            // 2, 3} that is the three value sizes plus 3.
            size += dataSize + (this.codes.length * 1);
        }
        if (this.limit != null) {
            return size + CodedOutputByteBufferNano.g(6, this.limit.intValue());
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Tags follow the wire rule field number times 8 plus wire type, so 8 is field 1 as
            // varint and 42 is field 5 length-delimited.
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends parsing and returns the message built so far.
                case 0:
                    return this;
                case 8:
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            break;
                    }
                    break;
                case 16:
                    int value2 = input.i();
                    switch (value2) {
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
                            this.level = value2;
                            break;
                    }
                    break;
                case 24:
                    this.enabled = input.d();
                    break;
                case 32:
                    this.verbose = input.d();
                    break;
                case 40:
                    // The library counts the run of consecutive field-5 tags so a single array can
                    // hold the whole run.
                    int asize = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int[] newArray = new int[asize];
                    int valueIndex = 0;
                    for (int i = 0; i < asize; i++) {
                        // In unpacked form every element after the first has its own tag, handled
                        // with the same call the outer loop uses to obtain tags.
                        if (i != 0) {
                            input.a();
                        }
                        int value3 = input.i();
                        switch (value3) {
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
                                newArray[valueIndex] = value3;
                                valueIndex++;
                                break;
                        }
                    }
                    // valueIndex counts only kept values; if every value was out of range, codes
                    // stays exactly as it was.
                    if (valueIndex != 0) {
                        int oldLength = this.codes == null ? 0 : this.codes.length;
                        // With no earlier values and none dropped, the temporary array is adopted
                        // directly; otherwise an exact-size copy is built, e.g. old {1, 2} plus
                        // read {3, 99, 4} gives {1, 2, 3, 4}.
                        if (oldLength == 0 && valueIndex == newArray.length) {
                            this.codes = newArray;
                        } else {
                            int[] merged = new int[oldLength + valueIndex];
                            if (oldLength != 0) {
                                System.arraycopy(this.codes, 0, merged, 0, oldLength);
                            }
                            System.arraycopy(newArray, 0, merged, oldLength, valueIndex);
                            this.codes = merged;
                        }
                        break;
                    } else {
                        break;
                    }
                case 42:
                    // Packed form: all values share a single length prefix, which is read here
                    // before any value.
                    int limit2 = input.c(input.i());
                    int arrayLen = 0;
                    int startPos = input.o();
                    // The first pass only counts accepted values so the result can be sized
                    // exactly; for packed {1, 20, 3}, arrayLen ends at 2.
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
                    if (arrayLen != 0) {
                        // The second pass must accept exactly the same range as the counting pass,
                        // or the filled slots would not match the size computed from arrayLen.
                        input.e(startPos);
                        int oldLength = this.codes == null ? 0 : this.codes.length;
                        int[] newArray2 = new int[oldLength + arrayLen];
                        if (oldLength != 0) {
                            System.arraycopy(this.codes, 0, newArray2, 0, oldLength);
                        }
                        int arrayLen2 = oldLength;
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
                        this.codes = newArray2;
                    }
                    // Called on both paths, whether or not any value was kept, with the value
                    // obtained from the length prefix.
                    input.d(limit2);
                    break;
                case 48:
                    // Tag 48 is field 6 as varint; a later occurrence overwrites an earlier one.
                    this.limit = input.i();
                    break;
                default:
                    // Unrecognised tags go to storeUnknownField; when it returns false, parsing
                    // stops and the message is returned as is.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
