/*
 * Stores two repeated int fields, firstIds under field 1 and secondIds under field 2, and encodes
 * them in protobuf nano form. writeTo emits every element as its own tagged value, and
 * computeSerializedSize mirrors that with one tag byte per element plus each value's encoded size.
 * mergeFrom accepts each field either as one value per tag or as a packed, length-prefixed block.
 * Both forms append to the same array, so a stream mixing them yields all values in arrival order.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IntPairList extends ExtendableMessageNano {
    public int[] firstIds;
    public int[] secondIds;

    /**
     * Shared empty arrays rather than null let the length checks and copies below run on a fresh
     * instance.
     */
    public IntPairList() {
        this.firstIds = WireFormatNano.EMPTY_INT_ARRAY;
        this.secondIds = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntPairList)) {
            return false;
        }
        IntPairList other = (IntPairList) o;
        if (InternalNano.equals(this.firstIds, other.firstIds) && InternalNano.equals(this.secondIds, other.secondIds)) {
            return unknownFieldDataEquals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fold starts from 527 (17 * 31) and mixes firstIds, then secondIds, then unknown
        // fields.
        return ((InternalNano.hashCode(this.firstIds) + 527) * 31 + InternalNano.hashCode(this.secondIds)) * 31
                + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int i;
        // Int elements cannot be null, so every entry is written; an array {5, 7} produces two
        // separate field-1 records.
        if (this.firstIds != null && this.firstIds.length > 0) {
            for (i = 0; i < this.firstIds.length; i++) {
                output.a(1, this.firstIds[i]);
            }
        }
        if (this.secondIds != null && this.secondIds.length > 0) {
            for (i = 0; i < this.secondIds.length; i++) {
                output.a(2, this.secondIds[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.firstIds != null && this.firstIds.length > 0) {
            int i = 0;
            for (int i2 = 0; i2 < this.firstIds.length; i2++) {
                i += CodedOutputByteBufferNano.b(this.firstIds[i2]);
            }
            // Tag 8 is (1 << 3) | 0 and takes one byte, so a firstIds array of length 3 adds 3 tag
            // bytes plus the summed value sizes.
            computeSerializedSize = (computeSerializedSize + i) + (this.firstIds.length * 1);
        }
        // Returning early here gives the same result as falling through: with no secondIds nothing
        // more would be added.
        if (this.secondIds == null || this.secondIds.length <= 0) {
            return computeSerializedSize;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.secondIds.length; i4++) {
            i3 += CodedOutputByteBufferNano.b(this.secondIds[i4]);
        }
        return (computeSerializedSize + i3) + (this.secondIds.length * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0, the unpacked form; the value from
                // WireFormatNano.b sizes the growth and earlier entries are copied ahead, so
                // values accumulate.
                case 8: {
                    int arrayLength = WireFormatNano.b(input, 8);
                    int length = this.firstIds == null ? 0 : this.firstIds.length;
                    int[] newIds = new int[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.firstIds, 0, newIds, 0, length);
                    }
                    // The last value is read outside the loop because the call on input between
                    // values matches the one that starts the outer loop, which makes it itself
                    // after the break.
                    while (length < newIds.length - 1) {
                        newIds[length] = input.i();
                        input.a();
                        length++;
                    }
                    newIds[length] = input.i();
                    this.firstIds = newIds;
                    break;
                }
                // Tag 10 is field 1 with wire type 2, the packed form of the same field, appended
                // to the same firstIds array.
                case 10: {
                    // packed encoding: count the values first, then rewind and read them
                    int limit = input.c(input.i());
                    int position = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.i();
                        count++;
                    }
                    input.e(position);
                    // Because the count came from a full pass over the block, the copy loop below
                    // fills exactly count new slots with no last-element special case; a block of
                    // 3 values after 2 existing ids gives an array of 5.
                    int length = this.firstIds == null ? 0 : this.firstIds.length;
                    int[] newIds = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.firstIds, 0, newIds, 0, length);
                    }
                    while (length < newIds.length) {
                        newIds[length] = input.i();
                        length++;
                    }
                    this.firstIds = newIds;
                    // limit, taken from input.c before the block, is handed back to input.d only
                    // after all values are read, so the two calls must stay paired around the
                    // block.
                    input.d(limit);
                    break;
                }
                // Tag 16 is field 2 with wire type 0, handled like tag 8 but appending to
                // secondIds.
                case 16: {
                    int arrayLength = WireFormatNano.b(input, 16);
                    int length = this.secondIds == null ? 0 : this.secondIds.length;
                    int[] newIds = new int[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.secondIds, 0, newIds, 0, length);
                    }
                    while (length < newIds.length - 1) {
                        newIds[length] = input.i();
                        input.a();
                        length++;
                    }
                    newIds[length] = input.i();
                    this.secondIds = newIds;
                    break;
                }
                // Tag 18, field 2 with wire type 2, is the packed form for secondIds and follows
                // the same count-then-read steps as tag 10.
                case 18: {
                    // packed encoding: count the values first, then rewind and read them
                    int limit = input.c(input.i());
                    int position = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.i();
                        count++;
                    }
                    input.e(position);
                    int length = this.secondIds == null ? 0 : this.secondIds.length;
                    int[] newIds = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.secondIds, 0, newIds, 0, length);
                    }
                    while (length < newIds.length) {
                        newIds[length] = input.i();
                        length++;
                    }
                    this.secondIds = newIds;
                    input.d(limit);
                    break;
                }
                default:
                    // Unrecognised tags go to storeUnknownField; a false result ends the merge
                    // early with what has been read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
