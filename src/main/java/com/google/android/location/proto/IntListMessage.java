/*
 * Holds two repeated int lists, ids as field 1 and offsets as field 2, and moves them to and from
 * the protobuf nano wire form. mergeFrom accepts each list both one value per tag (tags 8 and 16)
 * and in packed length-delimited form (tags 10 and 18), and always appends to the values already
 * held. writeTo emits only the one-value-per-tag form, and computeSerializedSize counts that same
 * form, so the two must stay aligned.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class IntListMessage extends d_2 {
    /**
     * Starts as a shared empty array rather than null, though the merge and write code still treat
     * null as empty.
     */
    public int[] ids = n.a;

    public int[] offsets = n.a;

    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Unpacked ids: the array grows by count and keeps earlier ids in front. For
                    // example, 2 held ids and a count of 3 give a 5-slot array filled from index
                    // 2.
                    int count = n.b(input, 8);
                    int length = this.ids == null ? 0 : this.ids.length;
                    int[] iArr = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.ids, 0, iArr, 0, length);
                    }
                    // Between values the loop repeats the call the outer loop uses to fetch tags.
                    // That call is left out after the last value, so the outer loop makes it
                    // itself.
                    while (length < iArr.length - 1) {
                        iArr[length] = input.i();
                        input.a();
                        length++;
                    }
                    iArr[length] = input.i();
                    this.ids = iArr;
                    continue;
                case 10:
                    // packed form: count the values first, then rewind and read them
                    int limit = input.c(input.i());
                    int startPos = input.o();
                    count = 0;
                    while (input.m() > 0) {
                        input.i();
                        count++;
                    }
                    input.e(startPos);
                    length = this.ids == null ? 0 : this.ids.length;
                    // Earlier ids from either form stay first. For example, 4 held ids and 2
                    // packed values give a 6-slot array with the new values at indexes 4 and 5.
                    int[] iArr2 = new int[(length + count)];
                    if (length != 0) {
                        System.arraycopy(this.ids, 0, iArr2, 0, length);
                    }
                    while (length < iArr2.length) {
                        iArr2[length] = input.i();
                        length++;
                    }
                    this.ids = iArr2;
                    // Hands back the value saved in limit once the packed run is consumed, before
                    // the next tag is read.
                    input.d(limit);
                    continue;
                // Same handling as tag 8, but for offsets, which is field 2 in varint form (2<<3|0
                // = 16).
                case 16:
                    count = n.b(input, 16);
                    length = this.offsets == null ? 0 : this.offsets.length;
                    iArr = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.offsets, 0, iArr, 0, length);
                    }
                    while (length < iArr.length - 1) {
                        iArr[length] = input.i();
                        input.a();
                        length++;
                    }
                    iArr[length] = input.i();
                    this.offsets = iArr;
                    continue;
                case 18:
                    // Packed offsets, field 2 with wire type 2 (2<<3|2 = 18), handled the same way
                    // tag 10 is handled for ids.
                    limit = input.c(input.i());
                    startPos = input.o();
                    count = 0;
                    while (input.m() > 0) {
                        input.i();
                        count++;
                    }
                    input.e(startPos);
                    length = this.offsets == null ? 0 : this.offsets.length;
                    iArr2 = new int[(length + count)];
                    if (length != 0) {
                        System.arraycopy(this.offsets, 0, iArr2, 0, length);
                    }
                    while (length < iArr2.length) {
                        iArr2[length] = input.i();
                        length++;
                    }
                    this.offsets = iArr2;
                    input.d(limit);
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public IntListMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntListMessage)) {
            return false;
        }
        IntListMessage intListMessage = (IntListMessage) obj;
        // Both lists must match before the unknown field data is compared.
        if (i_2.a(this.ids, intListMessage.ids) && i_2.a(this.offsets, intListMessage.offsets)) {
            return unknownFieldDataEquals(intListMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // When both lists hash to 0, the value before unknown data is added is 527*31*31 = 506447.
        int result = (i_2.a(this.offsets) + ((i_2.a(this.ids) + 527) * 31)) * 31;
        return result + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        // Each id is written with its own field-1 tag and never packed, even though mergeFrom also
        // accepts packed input.
        if (this.ids != null && this.ids.length > 0) {
            for (int id : this.ids) {
                output.a(1, id);
            }
        }
        if (this.offsets != null && this.offsets.length > 0) {
            for (int offset : this.offsets) {
                output.a(2, offset);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        int computeSerializedSize = super.computeSerializedSize();
        int i2 = 0;
        if (this.ids == null || this.ids.length <= 0) {
            i = computeSerializedSize;
        } else {
            i = 0;
            for (int id : this.ids) {
                i += b_2.b(id);
            }
            // The added ids.length counts one tag byte per value, since tag 8 fits in a single
            // byte; this matches the per-value tags that writeTo emits.
            i = (i + computeSerializedSize) + (this.ids.length * 1);
        }
        if (this.offsets == null || this.offsets.length <= 0) {
            return i;
        }
        int i3 = 0;
        while (i2 < this.offsets.length) {
            i3 += b_2.b(this.offsets[i2]);
            i2++;
        }
        // Offsets are counted the same way, because tag 16 also takes one byte per value.
        return (i + i3) + (this.offsets.length * 1);
    }
}
