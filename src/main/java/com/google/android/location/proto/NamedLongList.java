/*
 * Pairs an optional name (field 1) with a repeated list of long values (field 2) in the protobuf
 * nano message format. mergeFrom accepts field 2 both one value per tag (tag 16) and as a
 * length-delimited block of values (tag 18), appending to the existing values either way. writeTo
 * writes one field-2 entry per value, and computeSerializedSize counts that same layout. equals
 * and hashCode compare name, values and unknown-field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedLongList extends ExtendableMessageNano {
    /**
     * Shared zero-length array for getEmptyArray. It is volatile for the double-checked lazy init.
     */
    private static volatile NamedLongList[] sEmptyArray;

    public String name = null;

    /**
     * Starts as the library's empty long array. Each parse of field 2 replaces it with a longer
     * copy.
     */
    public long[] values = WireFormatNano.EMPTY_LONG_ARRAY;

    /**
     * Merges the fields from the input into this protcol buffer.
     *
     * @param input   The input.
     *
     * @return This instance.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1. A later occurrence replaces the earlier name.
                case 10: {
                    this.name = input.readString();
                    continue;
                }
                case 16: {
                    // Unpacked repeated values.
                    final int b = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int length;
                    if (this.values == null) {
                        length = 0;
                    }
                    else {
                        length = this.values.length;
                    }
                    final long[] values = new long[length + b];
                    if (length != 0) {
                        System.arraycopy(this.values, 0, values, 0, length);
                    }
                    int n = length;
                    // Each value but the last is followed by readTag, which consumes the next tag
                    // 16. The tag after the last value goes to the outer loop. Example: values [5]
                    // followed by three tag-16 values gives length 4, with indexes 1 and 2 read
                    // here and index 3 below.
                    for (; n < values.length - 1; ++n) {
                        values[n] = input.j();
                        input.readTag();
                    }
                    values[n] = input.j();
                    this.values = values;
                    continue;
                }
                case 18: {
                    // Packed repeated values: count them first, then rewind and read.
                    final int limit = input.pushLimit(input.i());
                    final int position = input.getPosition();
                    int n2 = 0;
                    // The first pass only counts values and discards them. The rewind lets the
                    // second pass read the same bytes into an array of the right size. Example: 2
                    // existing values and 3 in the block give values2 with 5 slots, filled at
                    // indexes 2, 3 and 4.
                    while (input.getBytesUntilLimit() > 0) {
                        input.j();
                        ++n2;
                    }
                    input.rewindToPosition(position);
                    int length2;
                    if (this.values == null) {
                        length2 = 0;
                    }
                    else {
                        length2 = this.values.length;
                    }
                    final long[] values2 = new long[n2 + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.values, 0, values2, 0, length2);
                    }
                    for (int n3 = length2; n3 < values2.length; ++n3) {
                        values2[n3] = input.j();
                    }
                    this.values = values2;
                    // Restores the outer limit so that the fields after the block are readable. It
                    // must run after the second pass.
                    input.popLimit(limit);
                    continue;
                }
                default: {
                    if (this.storeUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    public static NamedLongList[] getEmptyArray() {
        if (NamedLongList.sEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (NamedLongList.sEmptyArray == null) {
                    NamedLongList.sEmptyArray = new NamedLongList[0];
                }
            }
        }
        return NamedLongList.sEmptyArray;
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public NamedLongList() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * @param o
     *        object to compare to
     *
     * @return true if equal
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedLongList)) {
            return false;
        }
        final NamedLongList namedLongList = (NamedLongList)o;
        mismatch: {
            if (this.name == null) {
                if (namedLongList.name != null) {
                    break mismatch;
                }
            }
            else if (!this.name.equals(namedLongList.name)) {
                break mismatch;
            }
            // The long arrays are compared through InternalNano.equals. A match then defers to the
            // unknown-field comparison.
            if (InternalNano.equals(this.values, namedLongList.values)) {
                return this.unknownFieldDataEquals(namedLongList) ? b : false;
            }
        }
        b = false;
        return b;
    }

    /**
     * @return
     *    the computed hash code
     */
    @Override
    public final int hashCode() {
        final int n = 0;
        int hashCode;
        if (this.name == null) {
            hashCode = n;
        }
        else {
            hashCode = this.name.hashCode();
        }
        // Uses a 31-multiplier hash seeded with 17. With name null, values hashing to v and
        // unknown data to u, the result is (527 * 31 + v) * 31 + u.
        return ((hashCode + 527) * 31 + InternalNano.hashCode(this.values)) * 31 + this.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        // Writes one field-2 entry per value. An empty array writes nothing, leaving values empty
        // when the bytes are read back.
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; ++i) {
                output.b(2, this.values[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.name != null) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.values != null && this.values.length > 0) {
            int n2 = 0;
            for (int i = 0; i < this.values.length; ++i) {
                n2 += CodedOutputByteBufferNano.a(this.values[i]);
            }
            // Adds one tag byte per value on top of the summed a(value) sizes, because tag 16 fits
            // in one byte. Example: 3 values add 3 tag bytes.
            n = n + n2 + 1 * this.values.length;
        }
        return n;
    }
}
