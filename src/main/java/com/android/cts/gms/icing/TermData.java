/*
 * A protobuf nano message with a repeated integer field (field 1) and a byte field (field 2). ids
 * are always written packed but read in either packed or one-tag-per-element form, with each run
 * appended after the ids already held. data is written only while it differs from the
 * constructor's default. writeTo and computeSerializedSize must agree field by field or the
 * computed size will not match the output.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class TermData extends MessageNano {
    private static volatile TermData[] emptyCache;
    public byte[] data;
    public int[] ids;

    /**
     * A lazily built shared empty array, using the same double-checked pattern as the other
     * messages; PropertyGroup's constructor uses it as the default for terms.
     */
    public static TermData[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if (emptyCache == null) {
                    emptyCache = new TermData[0];
                }
            }
        }
        return emptyCache;
    }

    public TermData() {
        this.ids = WireFormatNano.a;
        this.data = WireFormatNano.h;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TermData)) {
            return false;
        }
        TermData other = (TermData) o;
        if (!InternalNano.a(this.ids, other.ids)) {
            return false;
        }
        if (!Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 (17 * 31) and folded with 31, ids before data, the same order equals
        // compares them.
        return ((InternalNano.a(this.ids) + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // For the packed write the varint sizes are summed first, because the byte-length prefix
        // precedes the elements; 10 is field 1 with wire type 2.
        if (this.ids != null && this.ids.length > 0) {
            int dataSize = 0;
            for (int element : this.ids) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            output.d(10);
            output.d(dataSize);
            for (int id : this.ids) {
                output.a(id);
            }
        }
        if (!Arrays.equals(this.data, WireFormatNano.h)) {
            output.a(2, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ids != null && this.ids.length > 0) {
            int dataSize = 0;
            for (int element : this.ids) {
                dataSize += CodedOutputByteBufferNano.b(element);
            }
            // The 1 is the single byte of tag 10; ids 1 and 128 give 1 + 2 = 3 data bytes, so the
            // field adds 1 + 1 + 3 = 5.
            size = (size + dataSize) + 1;
            size += CodedOutputByteBufferNano.e(dataSize);
        }
        if (Arrays.equals(this.data, WireFormatNano.h)) {
            return size;
        }
        return size + CodedOutputByteBufferNano.b(2, this.data);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as separate varints, appended after existing ids; between
                // elements the next repeated tag is consumed with the same call the outer loop
                // uses for tags.
                case 8:
                    int arrayLength2 = WireFormatNano.b(input, 8);
                    arrayLength = this.ids == null ? 0 : this.ids.length;
                    int[] newArray = new int[(arrayLength + arrayLength2)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.ids, 0, newArray, 0, arrayLength);
                    }
                    while (arrayLength < newArray.length - 1) {
                        newArray[arrayLength] = input.i();
                        input.a();
                        arrayLength++;
                    }
                    newArray[arrayLength] = input.i();
                    this.ids = newArray;
                    break;
                case 10:
                    // Packed form: count the elements first, then rewind and read them.
                    int limit = input.c(input.i());
                    arrayLength = input.o();
                    int arrayLength3 = 0;
                    while (input.m() > 0) {
                        input.i();
                        arrayLength3++;
                    }
                    input.e(arrayLength);
                    // Existing ids stay in front, so packed and unpacked runs of field 1
                    // accumulate in order of arrival.
                    arrayLength = this.ids == null ? 0 : this.ids.length;
                    int[] newArray2 = new int[(arrayLength + arrayLength3)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.ids, 0, newArray2, 0, arrayLength);
                    }
                    while (arrayLength < newArray2.length) {
                        newArray2[arrayLength] = input.i();
                        arrayLength++;
                    }
                    this.ids = newArray2;
                    input.d(limit);
                    break;
                // Tag 18 is field 2, length-delimited; a later occurrence replaces the earlier
                // data.
                case 18:
                    this.data = input.f();
                    break;
                // Other tags go to the skip helper; a false result ends parsing and returns what
                // has been read.
                default:
                    if (WireFormatNano.a(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
