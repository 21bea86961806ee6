/*
 * Holds one protobuf message with two repeated enum-like int lists, a repeated nested list, two
 * ints, a string and four optional nested messages, and converts it to and from the protobuf wire
 * format. writeTo emits the fields in field-number order and skips default values, and
 * computeSerializedSize must count bytes for exactly the fields writeTo emits. mergeFrom reads
 * tags until tag 0, or until storeUnknownField returns false for a tag. Repeated fields from
 * several merges are appended rather than replaced, scalars take the last value read, and nested
 * messages merge into any instance already present.
 */
package com.google.v.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class e_2 extends ExtendableMessageNano {
    /**
     * Field 1: mergeFrom keeps an element only if it falls in 0..7, but writeTo writes every
     * element as it stands, with no range check.
     */
    public int[] a = WireFormatNano.a;
    /**
     * Field 2, repeated; null entries are skipped by both writeTo and computeSerializedSize, which
     * keeps the two in step.
     */
    public l[] b = l.a();
    public int c = 0;
    /**
     * Field 5. There is no field 4 here, so a field 4 tag (34) falls to storeUnknownField. This
     * must stay non-null, because writeTo and computeSerializedSize call equals on it.
     */
    public String d = "";
    public int e = 0;
    public b_2 f = null;
    public j g = null;
    public g_2 h = null;
    public i_2 i = null;
    /**
     * Field 11: handled like field 1, except that mergeFrom keeps only values 0..3.
     */
    public int[] j = WireFormatNano.a;

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Each element of field 1 is written with its own tag in unpacked form, although mergeFrom
        // also accepts the packed form under tag 10.
        if (this.a != null && this.a.length > 0) {
            for (int index = 0; index < this.a.length; index++) {
                int _value = this.a[index];
                output.a(1, _value);
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int index = 0; index < this.b.length; index++) {
                l _value = this.b[index];
                if (_value != null) {
                    output.a(2, _value);
                }
            }
        }
        // Zero, the empty string and null are the defaults and are not written, so a reader cannot
        // tell a field set to its default from one never set.
        if (this.c != 0) {
            int _value = this.c;
            output.a(3, _value);
        }
        if (!this.d.equals("")) {
            String _value = this.d;
            output.writeString(5, _value);
        }
        if (this.e != 0) {
            int _value = this.e;
            output.a(6, _value);
        }
        if (this.f != null) {
            b_2 _value = this.f;
            output.a(7, _value);
        }
        if (this.g != null) {
            j _value = this.g;
            output.a(8, _value);
        }
        if (this.h != null) {
            g_2 _value = this.h;
            output.a(9, _value);
        }
        if (this.i != null) {
            i_2 _value = this.i;
            output.a(10, _value);
        }
        if (this.j != null && this.j.length > 0) {
            for (int index = 0; index < this.j.length; index++) {
                int _value = this.j[index];
                output.a(11, _value);
            }
        }
        // Runs after the known fields, so stored unknown fields and extensions follow them in the
        // output.
        super.writeTo(output);
    }

    public e_2() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            // Each tag is field number times 8 plus wire type. For example, 8 is field 1 as a
            // varint, 10 is field 1 length-delimited, 42 is field 5, and 88 and 90 are field 11; 0
            // ends the loop.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int arrayLength = WireFormatNano.b(input, 8);
                    // mTmp is sized by arrayLength, the most values this run can keep, and filled
                    // counts those that pass the range check. For values 2, 9, 5 with arrayLength
                    // 3, the 9 is dropped and filled ends at 2.
                    int[] mTmp = new int[arrayLength];
                    int index = 0, filled = 0;
                    for (; index < arrayLength; index++) {
                        if (index != 0) input.a();
                        int innerTmp = input.i();
                        // only the known enum values 0..7 are kept
                        switch (innerTmp) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                mTmp[filled++] = innerTmp;
                                break;
                            default:
                                // continue moves to the next index without storing, so rejected
                                // values leave no gap in mTmp.
                                continue;
                        }
                    }
                    // If every value was rejected, field 1 is left untouched.
                    if (filled != 0) {
                        int i = this.a == null ? 0 : this.a.length;
                        // When field 1 was empty and every value was kept, mTmp is exactly full
                        // and is used as is. This break leaves the switch on tag, and the loop
                        // reads the next tag.
                        if (i == 0 && filled == mTmp.length) {
                            this.a = mTmp;
                            break;
                        }
                        // Otherwise the old values come first and the kept ones are appended. With
                        // old length 3 and filled 2, the new array has length 5, and the new
                        // values sit at indexes 3 and 4.
                        int[] arr = new int[i + filled];
                        if (i != 0) System.arraycopy(this.a, 0, arr, 0, i);
                        System.arraycopy(mTmp, 0, arr, i, filled);
                        this.a = arr;
                    }
                    break;
                }
                case 10: {
                    // packed encoding: count the known values first, then rewind and copy them
                    int byteLength = input.i();
                    int start = input.c(byteLength);
                    int offset = input.o();
                    int filled = 0;
                    // The first pass only counts accepted values, so arr can be allocated once at
                    // its final size instead of growing.
                    while (input.m() > 0) {
                        int innerTmp = input.i();
                        switch (innerTmp) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                filled++;
                                break;
                            default:
                                continue;
                        }
                    }
                    if (filled != 0) {
                        // Both passes must accept the same set, 0..7, because arr is sized by the
                        // first count. With old length 2 and 3 accepted values, arr has length 5,
                        // and the second pass fills indexes 2 to 4, starting from filled = i.
                        input.e(offset);
                        int i = this.a == null ? 0 : this.a.length;
                        int[] arr = new int[i + filled];
                        if (i != 0) System.arraycopy(this.a, 0, arr, 0, i);
                        for (filled = i; input.m() > 0; ) {
                            final int innerTmp = input.i();
                            switch (innerTmp) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    arr[filled++] = innerTmp;
                                    break;
                                default:
                                    continue;
                            }
                        }
                        this.a = arr;
                    }
                    // input.d(start) is called whether or not any value was kept, pairing with
                    // input.c(byteLength) above.
                    input.d(start);
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.b(input, 18);
                    int i = this.b == null ? 0 : this.b.length;
                    // New entries are appended after the existing ones. With 2 existing entries
                    // and arrayLength 3, arr has length 5, the loop fills slots 2 and 3, and slot
                    // 4 is read after the loop.
                    l[] arr = new l[i + arrayLength];
                    if (i != 0) System.arraycopy(this.b, 0, arr, 0, i);
                    for (; i < arr.length - 1; i++) {
                        arr[i] = new l();
                        input.readMessage(arr[i]);
                        input.a();
                    }
                    // The last entry is read outside the loop so that no input.a() call follows
                    // it. That gives arrayLength-1 such calls, the same count as the unpacked enum
                    // branches.
                    arr[i] = new l();
                    input.readMessage(arr[i]);
                    this.b = arr;
                    break;
                }
                case 24: {
                    // Scalars simply overwrite, so if field 3 appears twice the later value wins.
                    int value = input.i();
                    this.c = value;
                    break;
                }
                case 42: {
                    String value = input.e();
                    this.d = value;
                    break;
                }
                case 48: {
                    int value = input.i();
                    this.e = value;
                    break;
                }
                case 58: {
                    // An existing instance is reused, so a second occurrence of field 7 merges
                    // into it rather than replacing it; fields 8 to 10 behave the same way.
                    if (this.f == null) {
                        this.f = new b_2();
                    }
                    input.readMessage(this.f);
                    break;
                }
                case 66: {
                    if (this.g == null) {
                        this.g = new j();
                    }
                    input.readMessage(this.g);
                    break;
                }
                case 74: {
                    if (this.h == null) {
                        this.h = new g_2();
                    }
                    input.readMessage(this.h);
                    break;
                }
                case 82: {
                    if (this.i == null) {
                        this.i = new i_2();
                    }
                    input.readMessage(this.i);
                    break;
                }
                case 88: {
                    // Same scheme as tag 8 but for field 11 with the narrower range 0..3; for
                    // example, values 1, 4 keep only 1.
                    int arrayLength = WireFormatNano.b(input, 88);
                    int[] mTmp = new int[arrayLength];
                    int index = 0, filled = 0;
                    for (; index < arrayLength; index++) {
                        if (index != 0)
                            input.a();
                        final int innerTmp = input.i();
                        // only the known enum values 0..3 are kept
                        switch (innerTmp) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                mTmp[filled++] = innerTmp;
                                break;
                            default:
                                continue;
                        }
                    }
                    if (filled != 0) {
                        int i = this.j == null ? 0 : this.j.length;
                        if (i == 0 && filled == mTmp.length) {
                            this.j = mTmp;
                            break;
                        }
                        int[] arr = new int[i + filled];
                        if (i != 0) System.arraycopy(this.j, 0, arr, 0, i);
                        System.arraycopy(mTmp, 0, arr, i, filled);
                        this.j = arr;
                    }
                    break;
                }
                // Packed form of field 11. Both passes here use the range 0..3 and must stay
                // identical, for the same sizing reason as under tag 10.
                case 90: {
                    // packed encoding: count the known values first, then rewind and copy them
                    int byteLength = input.i();
                    int start = input.c(byteLength);
                    int offset = input.o();
                    int filled = 0;
                    while (input.m() > 0) {
                        final int innerTmp = input.i();
                        switch (innerTmp) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                filled++;
                                break;
                            default:
                                continue;
                        }
                    }
                    if (filled != 0) {
                        input.e(offset);
                        int i = this.j == null ? 0 : this.j.length;
                        int[] arr = new int[i + filled];
                        if (i != 0) System.arraycopy(this.j, 0, arr, 0, i);
                        for (filled = i; input.m() > 0; ) {
                            final int innerTmp = input.i();
                            switch (innerTmp) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    arr[filled++] = innerTmp;
                                    break;
                                default:
                                    continue;
                            }
                        }
                        this.j = arr;
                    }
                    input.d(start);
                    break;
                }
                default:
                    // Any tag not listed, field 4 included, is passed to storeUnknownField; a
                    // false return stops parsing and returns the message as read so far.
                    if (!storeUnknownField(input, tag)) return this;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of stored unknown fields and extensions, matching the super.writeTo
        // call at the end of writeTo.
        int size = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.a.length; index++) {
                int _value = this.a[index];
                dataSize += CodedOutputByteBufferNano.b(_value);
            }
            size += dataSize;
            // Tag 8 is below 128, so each element adds one tag byte to its value bytes. If three
            // values take 3 bytes in all, the field adds 6.
            size += 1 * this.a.length;
        }
        // Null entries are skipped here exactly as in writeTo; the two must agree, or the cached
        // size will not match the bytes written.
        if (this.b != null && this.b.length > 0) {
            for (int index = 0; index < this.b.length; index++) {
                l _value = this.b[index];
                if (_value != null) {
                    size += CodedOutputByteBufferNano.b(2, _value);
                }
            }
        }
        if (this.c != 0) {
            int _value = this.c;
            size += CodedOutputByteBufferNano.f(3, _value);
        }
        if (!this.d.equals("")) {
            String _value = this.d;
            size += CodedOutputByteBufferNano.computeStringSize(5, _value);
        }
        if (this.e != 0) {
            int _value = this.e;
            size += CodedOutputByteBufferNano.f(6, _value);
        }
        if (this.f != null) {
            b_2 _value = this.f;
            size += CodedOutputByteBufferNano.b(7, _value);
        }
        if (this.g != null) {
            j _value = this.g;
            size += CodedOutputByteBufferNano.b(8, _value);
        }
        if (this.h != null) {
            g_2 _value = this.h;
            size += CodedOutputByteBufferNano.b(9, _value);
        }
        if (this.i != null) {
            i_2 _value = this.i;
            size += CodedOutputByteBufferNano.b(10, _value);
        }
        if (this.j != null && this.j.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < this.j.length; index++) {
                final int _value = this.j[index];
                dataSize += CodedOutputByteBufferNano.b(_value);
            }
            size += dataSize;
            // Tag 88 for field 11 is also below 128, so each element likewise costs one tag byte.
            size += 1 * this.j.length;
        }
        return size;
    }
}
