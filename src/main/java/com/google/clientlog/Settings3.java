/*
 * Holds a nested Settings2 message and a repeated int field whose accepted values are 1 through
 * 12, converting both to and from protobuf nano wire format. mergeFrom takes the int field
 * unpacked under tag 16 or packed under tag 18. In both forms it drops values outside 1..12 and
 * appends to the current flags, so repeated runs accumulate. writeTo emits header first and then
 * each flag under its own tag; computeSerializedSize counts the same bytes, including one tag byte
 * per flag. equals, hashCode and the size all treat a null header as absent.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings3 extends ExtendableMessageNano {
    /**
     * 1
     */
    public Settings2 header = null;
    /**
     * 2
     */
    public int[] flags = WireFormatNano.EMPTY_INT_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (header == null) {
                        header = new Settings2();
                    }
                    codedInput.readMessage(this.header);
                    break;
                case 16:
                    // unpacked; values outside 1..12 are dropped
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 16);
                    int[] iArr = new int[length];
                    int length2 = 0;
                    int i = 0;
                    while (i < length) {
                        if (i != 0) {
                            codedInput.readTag();
                        }
                        int readInt32 = codedInput.i();
                        switch (readInt32) {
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
                                int length3 = length2 + 1;
                                iArr[length2] = readInt32;
                                length2 = length3;
                                break;
                        }
                        i++;
                    }
                    // When every value was dropped, flags keeps its current contents.
                    if (length2 != 0) {
                        int length4 = this.flags == null ? 0 : this.flags.length;
                        // The temporary array is adopted directly only if flags is empty and no
                        // value was dropped; otherwise old flags [2] plus kept [4, 12] become a
                        // new array [2, 4, 12].
                        if (length4 == 0 && length2 == iArr.length) {
                            this.flags = iArr;
                            break;
                        }
                        int[] obj = new int[(length4 + length2)];
                        if (length4 != 0) {
                            System.arraycopy(this.flags, 0, obj, 0, length4);
                        }
                        System.arraycopy(iArr, 0, obj, length4, length2);
                        this.flags = obj;
                        break;
                    }
                    break;
                case 18:
                    // packed; counts the known values first, then reads them again
                    int pushLimit = codedInput.pushLimit(codedInput.i());
                    int i2 = 0;
                    int position = codedInput.getPosition();
                    while (codedInput.getBytesUntilLimit() > 0) {
                        switch (codedInput.i()) {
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
                                i2++;
                                break;
                        }
                    }
                    // If no value was in range, the first pass has already read to the limit, so
                    // the reader simply pops the limit and continues after the run.
                    if (i2 != 0) {
                        codedInput.rewindToPosition(position);
                        int length5 = this.flags == null ? 0 : this.flags.length;
                        // The first-pass count makes this array exactly full after the second
                        // pass, which applies the same 1..12 test; packed 3, 20, 11 after old [1]
                        // gives [1, 3, 11].
                        int[] obj2 = new int[(i2 + length5)];
                        if (length5 != 0) {
                            System.arraycopy(this.flags, 0, obj2, 0, length5);
                        }
                        while (codedInput.getBytesUntilLimit() > 0) {
                            int readInt322 = codedInput.i();
                            switch (readInt322) {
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
                                    int i3 = length5 + 1;
                                    obj2[length5] = readInt322;
                                    length5 = i3;
                                    break;
                            }
                        }
                        this.flags = obj2;
                    }
                    // Restores the enclosing limit so parsing continues after the packed run.
                    codedInput.popLimit(pushLimit);
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        // A false result from storeUnknownField ends parsing with the fields read
                        // so far.
                        return this;
                    }
                    break;
            }
        }
    }

    public Settings3() {
        this.unknownFieldData = null;
        // -1 marks the cached size as not computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Settings3) {
            Settings3 settings3 = (Settings3) obj;
            // A null header matches only a null header; otherwise the Settings2 instances decide
            // through their own equals.
            if (this.header != null) {
                if (!this.header.equals(settings3.header)) {
                    return false;
                }
            } else if (settings3.header != null) {
                return false;
            }
            // Flags are compared before the unknown fields; a mismatch falls through to return
            // false.
            if (InternalNano.equals(this.flags, settings3.flags)) {
                return unknownFieldDataEquals(settings3);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold from 527, with 0 for a null header and the flags array
        // hashed as a whole in second position.
        int hashCode = ((((this.header == null ? 0 : this.header.hashCode()) + 527) * 31) + InternalNano.hashCode(this.flags)) * 31;
        return hashCode + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.header != null) {
            codedOutput.writeMessage(1, this.header);
        }
        if (this.flags != null && this.flags.length > 0) {
            for (int i = 0; i < this.flags.length; i++) {
                // Every flag is written unpacked under tag 16, even if it arrived packed under tag
                // 18.
                codedOutput.a(2, this.flags[i]);
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.header != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // With no flags nothing is written for field 2, so the size stops at header plus unknown
        // data.
        if (this.flags == null || this.flags.length <= 0) {
            return computeSerializedSize;
        }
        int i2 = 0;
        while (i < this.flags.length) {
            i2 += CodedOutputByteBufferNano.b(this.flags[i]);
            i++;
        }
        // Tag 16 fits in one byte, so each element adds one tag byte on top of the loop's sum.
        return (computeSerializedSize + i2) + (this.flags.length * 1);
    }
}
