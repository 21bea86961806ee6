/*
 * Holds two repeated int fields, numbers 1 and 2, which start as shared empty arrays rather than
 * null. writeTo emits each element separately under its field number, and computeSerializedSize
 * assumes that layout. mergeFrom accepts each field in two encodings, as separate values (tags 8
 * and 16) or as one packed length-delimited run (tags 10 and 18). Both encodings append to the
 * existing array, so repeated merges accumulate values. equals and hashCode compare the arrays by
 * content.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedIntPair extends com.google.protobuf.nano.ExtendableMessageNano {

    public int[] firstValues;
    public int[] secondValues;

    public PackedIntPair() {
        this.firstValues = WireFormatNano.EMPTY_INT_ARRAY;
        this.secondValues = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackedIntPair)) {
            return false;
        }
        PackedIntPair packedintpair = (PackedIntPair) obj;
        // Compares array contents rather than identity, then unknown fields.
        return InternalNano.equals(firstValues, packedintpair.firstValues)
                && InternalNano.equals(secondValues, packedintpair.secondValues)
                && unknownFieldDataEquals(packedintpair);
    }

    public int hashCode() {
        return 31
                * (31 * (527 + InternalNano.hashCode(firstValues)) + InternalNano
                        .hashCode(secondValues)) + unknownFieldDataHashCode();
    }

    public void writeTo(CodedOutputByteBufferNano output) {
        // Empty arrays write nothing; each element gets its own call with field number 1.
        if (firstValues != null && firstValues.length > 0) {
            for (int i = 0; i < firstValues.length; i++) {
                output.a(1, firstValues[i]);
            }

        }
        if (secondValues != null && secondValues.length > 0) {
            for (int i = 0; i < secondValues.length; i++) {
                output.a(2, secondValues[i]);
            }

        }
        super.writeTo(output);
    }

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
    {
        int i;
        int[] useTmp;
        while (true) {
            i = input.a();
            switch (i) {
                case 0:
                    return this;
                default:
                    if (!this.storeUnknownField(input, i)) {
                        return this;
                    }
                    continue;
                case 8:
                    // The count i from getRepeatedFieldArrayLength decides how many new values go
                    // into the grown array; old values keep the front slots.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int k = this.firstValues == null ? 0 : this.firstValues.length;

                    useTmp = new int[k+i];
                    if (k != 0) {
                        System.arraycopy(this.firstValues, 0, useTmp, 0, k);
                    }
                    // The loop fills all but the last new slot, with a call between reads, and the
                    // last slot is filled after the loop. For example, two existing values and a
                    // count of 3 give a length-5 array: slots 2 and 3 are filled in the loop and
                    // slot 4 after it.
                    for (; k < useTmp.length - 1; k++) {
                        useTmp[k] = input.i();
                        input.a();
                    }
                    useTmp[k] = input.i();
                    this.firstValues = useTmp;
                    continue;
                case 10:
                    // packed values: count them first, then rewind and read them
                    i = input.pushLimit(input.i());
                    // The position saved here is passed back after counting, so the values just
                    // counted can be read again into the array.
                    int j = input.o();
                    int l;
                    for (l = 0; input.m() > 0; l++) {
                        input.i();
                    }

                    input.e(j);
                    // The new array holds old values plus the l counted ones; with 2 existing
                    // values and 3 packed ones, it has length 5 and slots 2 to 4 are read in
                    // order.
                    j = this.firstValues == null ? 0 : this.firstValues.length;
                    useTmp = new int[j + l];
                    if (j != 0) {
                        System.arraycopy(this.firstValues, 0, useTmp, 0, j);
                    }
                    for (; j < useTmp.length; j++) {
                        useTmp[j] = input.i();
                    }

                    this.firstValues = useTmp;
                    // Passes back the value saved from pushLimit, pairing with that call before
                    // the next tag.
                    input.d(i);
                    continue;
                case 16:
                    // Same steps as tag 8, applied to field 2 and secondValues.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int secondIndex = this.secondValues == null ? 0 : this.secondValues.length;

                    useTmp = new int[secondIndex+i];
                    if (secondIndex != 0) {
                        System.arraycopy(this.secondValues, 0, useTmp, 0, secondIndex);
                    }
                    for (; secondIndex < useTmp.length - 1; secondIndex++) {
                        useTmp[secondIndex] = input.i();
                        input.a();
                    }
                    useTmp[secondIndex] = input.i();
                    this.secondValues = useTmp;
                    continue;
                case 18:
                    // packed values: count them first, then rewind and read them
                    i = input.pushLimit(input.i());
                    int secondPos = input.o();
                    int secondCount;
                    for (secondCount = 0; input.m() > 0; secondCount++) {
                        input.i();
                    }

                    input.e(secondPos);
                    secondPos = this.secondValues == null ? 0 : this.secondValues.length;
                    useTmp = new int[secondPos + secondCount];
                    if (secondPos != 0) {
                        System.arraycopy(this.secondValues, 0, useTmp, 0, secondPos);
                    }
                    for (; secondPos < useTmp.length; secondPos++) {
                        useTmp[secondPos] = input.i();
                    }

                    this.secondValues = useTmp;
                    input.d(i);
                    break;
            }
        }
    }

    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (firstValues != null && firstValues.length > 0) {
            int j = 0;
            for (int k = 0; k < firstValues.length; k++) {
                j += CodedOutputByteBufferNano.b(firstValues[k]);
            }

            // j sums the value sizes, and each element adds one more byte for its tag, since tags
            // 8 and 16 fit in a single varint byte.
            i += j + firstValues.length * 1;
        }
        if (secondValues != null && secondValues.length > 0) {
            int l = 0;
            for (int idx = 0; idx < secondValues.length; idx++) {
                l += CodedOutputByteBufferNano.b(secondValues[idx]);
            }

            // Same rule for field 2: value sizes plus one tag byte per element.
            i += l + secondValues.length * 1;
        }
        return i;
    }
}
