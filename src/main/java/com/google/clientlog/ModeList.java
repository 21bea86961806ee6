/*
 * Holds a repeated int field whose accepted values are 1 through 7 and converts it to and from
 * protobuf nano wire format. mergeFrom accepts the field both unpacked (one tag per value) and
 * packed (one length-prefixed run). In either form it drops values outside 1..7 and appends to
 * whatever modes already holds, so merging twice concatenates. writeTo always emits the unpacked
 * form with one tag per element, and computeSerializedSize counts the same per-element tag bytes.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ModeList extends ExtendableMessageNano {
    /**
     * 1
     */
    public int[] modes = WireFormatNano.EMPTY_INT_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // unpacked; values outside 1..7 are dropped
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 8);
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
                                int length3 = length2 + 1;
                                iArr[length2] = readInt32;
                                length2 = length3;
                                break;
                        }
                        i++;
                    }
                    // If every value was dropped, modes is left as it was.
                    if (length2 != 0) {
                        int length4 = this.modes == null ? 0 : this.modes.length;
                        // When modes is empty and nothing was dropped, the temporary array is
                        // taken as is. Otherwise a new array holds the old values followed by the
                        // kept ones, e.g. old [1] plus [3, 5] gives [1, 3, 5].
                        if (length4 == 0 && length2 == iArr.length) {
                            this.modes = iArr;
                            break;
                        }
                        int[] obj = new int[(length4 + length2)];
                        if (length4 != 0) {
                            System.arraycopy(this.modes, 0, obj, 0, length4);
                        }
                        System.arraycopy(iArr, 0, obj, length4, length2);
                        this.modes = obj;
                        break;
                    }
                    break;
                case 10:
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
                                i2++;
                                break;
                        }
                    }
                    // With no valid values, the first pass has already consumed the run up to the
                    // limit, so no rewind is needed before popLimit restores the outer limit.
                    if (i2 != 0) {
                        codedInput.rewindToPosition(position);
                        int length5 = this.modes == null ? 0 : this.modes.length;
                        // Sized exactly from the first-pass count, so the second pass, applying
                        // the same 1..7 test, fills every new slot; packed 2, 0, 7 after old [4]
                        // yields [4, 2, 7].
                        int[] obj2 = new int[(i2 + length5)];
                        if (length5 != 0) {
                            System.arraycopy(this.modes, 0, obj2, 0, length5);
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
                                    int i3 = length5 + 1;
                                    obj2[length5] = readInt322;
                                    length5 = i3;
                                    break;
                            }
                        }
                        this.modes = obj2;
                    }
                    // Restores the enclosing limit so parsing continues after the packed run.
                    codedInput.popLimit(pushLimit);
                    break;
                default:
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ModeList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModeList) {
            ModeList modeList = (ModeList) obj;
            // Arrays are compared before unknown fields; a mismatch returns false without looking
            // at unknown data.
            if (InternalNano.equals(this.modes, modeList.modes)) {
                return unknownFieldDataEquals(modeList);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((InternalNano.hashCode(this.modes) + 527) * 31) + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        if (this.modes != null && this.modes.length > 0) {
            for (int i = 0; i < this.modes.length; i++) {
                // Written unpacked with tag 8 for each element, even when the input came packed.
                codedOutput.a(1, this.modes[i]);
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.modes != null && this.modes.length > 0) {
            int i2 = 0;
            while (i < this.modes.length) {
                i2 += CodedOutputByteBufferNano.b(this.modes[i]);
                i++;
            }
            // Each element also needs its tag, and tag 8 fits in one byte, so one extra byte is
            // added per element on top of the loop's sum.
            return (computeSerializedSize + i2) + (this.modes.length * 1);
        }
        return computeSerializedSize;
    }
}
