/*
 * Nano protobuf payload that can carry many value kinds. A byte array, a string and several
 * scalars are single fields, and repeated fields hold DataMapEntry, TypedValue2, string, long and
 * float values. mergeFrom appends each repeated occurrence to a newly allocated array that copies
 * the old contents first. Because of this, values from several occurrences end up in one array,
 * and for fields 12 and 14 that includes both packed and unpacked forms. writeTo skips fields left
 * at their defaults and writes repeated fields with one tag per element, and computeSerializedSize
 * must count exactly what writeTo emits. equals and hashCode cover all fourteen fields plus
 * unknown-field data.
 */
package com.android.cts.gms.wearable.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

public final class ValueData extends ExtendableMessageNano {
    /**
     * writeTo and computeSerializedSize compare it by contents against WireFormatNano.h, so an
     * array equal to that is not written.
     */
    public byte[] bytesValue = WireFormatNano.h;
    public String stringValue = "";
    public double doubleValue = 0;
    public float floatValue = 0;
    public long longValue = 0L;
    public int intValue = 0;
    /**
     * Read from tag 56 through g() and written through e(7, ...), apart from intValue, which goes
     * through i() and a(6, ...).
     */
    public int sint32Value = 0;
    public boolean boolValue = false;
    /**
     * Starts as the shared array from DataMapEntry.emptyArray. mergeFrom assigns a new array
     * rather than writing into the old one, so the shared array is never filled.
     */
    public DataMapEntry[] mapEntries = DataMapEntry.emptyArray();
    public TypedValue2[] typedValues = TypedValue2.emptyArray();
    public String[] stringValues = WireFormatNano.f;
    public long[] longValues = WireFormatNano.b;
    public float[] floatValues = WireFormatNano.c;
    /**
     * Field 13, parsed from tag 104; writeTo emits it between longValues and floatValues so field
     * numbers stay ascending.
     */
    public long longValueExtra = 0L;

    /**
     * Each tag is the field number times 8 plus the wire type, e.g. 25 = 3*8+1 is the 64-bit
     * double and 37 = 4*8+5 the 32-bit float. A later occurrence of a scalar field overwrites the
     * earlier one, while repeated fields append.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;

        while (true) {
            tag = input.a();

            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.bytesValue = input.f();
                    break;
                case 18:
                    this.stringValue = input.e();
                    break;
                case 25:
                    this.doubleValue = Double.longBitsToDouble(input.l());
                    break;
                case 37:
                    this.floatValue = Float.intBitsToFloat(input.k());
                    break;
                case 40:
                    this.longValue = input.j();
                    break;
                case 48:
                    this.intValue = input.i();
                    break;
                case 56:
                    this.sint32Value = input.g();
                    break;
                case 64:
                    this.boolValue = input.d();
                    break;
                case 74:
                    // length is the number of entries to append, as returned by WireFormatNano.b.
                    // With 2 existing entries and length 3, objs has 5 slots: the copy fills slots
                    // 0-1, the loop reads slots 2-3, and the final read fills slot 4.
                    int length = WireFormatNano.b(input, 74);
                    int count = mapEntries == null ? 0 : mapEntries.length;
                    DataMapEntry[] objs = new DataMapEntry[count + length];
                    if (count != 0) {
                        System.arraycopy(mapEntries, 0, objs, 0, count);
                    }

                    int i = count;
                    for (; i < objs.length - 1; i++) {
                        objs[i] = new DataMapEntry();
                        input.readMessage(objs[i]);
                        // a() is called after every element except the last, which is read outside
                        // the loop; the outer while then calls a() itself.
                        input.a();
                    }

                    // The final element is read unconditionally, so the code relies on length
                    // being at least one.
                    objs[i] = new DataMapEntry();
                    input.readMessage(objs[i]);

                    this.mapEntries = objs;
                    break;
                // Same append scheme as field 9, here for TypedValue2 elements.
                case 82:
                    length = WireFormatNano.b(input, 82);
                    count = typedValues == null ? 0 : typedValues.length;
                    TypedValue2[] objs2 = new TypedValue2[count + length];
                    if (count != 0) {
                        System.arraycopy(typedValues, 0, objs2, 0, count);
                    }

                    i = count;
                    for (; i < objs2.length - 1; i++) {
                        objs2[i] = new TypedValue2();
                        input.readMessage(objs2[i]);
                        input.a();
                    }

                    objs2[i] = new TypedValue2();
                    input.readMessage(objs2[i]);

                    this.typedValues = objs2;
                    break;
                case 90:
                    length = WireFormatNano.b(input, 90);
                    // A null stringValues counts as zero existing entries; the old strings stay
                    // first in the new array.
                    String[] strs = new String[(stringValues == null ? 0 : stringValues.length) + length];
                    if (stringValues != null) {
                        System.arraycopy(stringValues, 0, strs, 0, stringValues.length);
                    }

                    for (int k = (stringValues == null ? 0 : stringValues.length); k < strs.length - 1; k++) {
                        strs[k] = input.e();
                        input.a();
                    }

                    strs[strs.length - 1] = input.e();

                    this.stringValues = strs;
                    break;
                case 96:
                    // Tag 96 is field 12 as single varints, each with its own tag. Tag 98 below
                    // carries the same field packed, and both forms append to longValues.
                    length = WireFormatNano.b(input, 96);
                    long[] longs = new long[length + (longValues == null ? 0 : longValues.length)];
                    if (longValues != null) {
                        System.arraycopy(longValues, 0, longs, 0, longValues.length);
                    }

                    for (int j = (longValues == null ? 0 : longValues.length); j < longs.length - 1; j++) {
                        longs[j] = input.j();
                        input.a();
                    }

                    longs[longs.length - 1] = input.j();

                    this.longValues = longs;
                    break;
                case 98:
                    // packed encoding: count the values first, then rewind and read them
                    tag = input.i();
                    // The variable tag is reused: it holds the value from i(), then the value from
                    // c(tag), which is handed to d() once all values are read.
                    tag = input.c(tag);

                    length = 0;
                    // pos is taken before the counting loop and passed to e() after it, so the
                    // second loop reads the same values the first one counted.
                    int pos = input.o();

                    while (input.m() > 0) {
                        input.j();
                        length++;
                    }

                    input.e(pos);
                    // Existing entries stay first, e.g. 2 old longs plus 3 counted give 5 slots,
                    // with the new values at indices 2-4.
                    longs = new long[length + (longValues == null ? 0 : longValues.length)];
                    if (longValues != null) {
                        System.arraycopy(longValues, 0, longs, 0, longValues.length);
                    }
                    count = (longValues == null) ? 0 : longValues.length;
                    while (count < longs.length) {
                        longs[count] = input.j();
                        count++;
                    }
                    longValues = longs;
                    input.d(tag);
                    break;
                case 104:
                    this.longValueExtra = input.j();
                    break;
                case 114:
                    // packed encoding: each float takes 4 bytes
                    tag = input.i();
                    // limit holds the value from c(tag) and is handed to d() after the floats are
                    // read.
                    int limit = input.c(tag);

                    // Integer division: a value of 12 from i() gives 3 floats, and 10 would give
                    // 2.
                    length = tag / 4;
                    // Packed and unpacked float occurrences both append here, e.g. 1 existing
                    // float plus 3 read gives a 4-slot array.
                    float[] floats = new float[length + (floatValues == null ? 0 : floatValues.length)];
                    if (floatValues != null) {
                        System.arraycopy(floatValues, 0, floats, 0, floatValues.length);
                    }
                    count = (floatValues == null) ? 0 : floatValues.length;
                    while (count < floats.length) {
                        floats[count] = Float.intBitsToFloat(input.k());
                        count++;
                    }

                    this.floatValues = floats;
                    input.d(limit);
                    break;
                case 117:
                    // Tag 117 is field 14 as a single 32-bit float (14*8+5), using the same
                    // read-last-outside-the-loop scheme as field 9.
                    length = WireFormatNano.b(input, 117);
                    float[] floats2 = new float[length + (floatValues == null ? 0 : floatValues.length)];
                    if (floatValues != null) {
                        System.arraycopy(floatValues, 0, floats2, 0, floatValues.length);
                    }

                    for (int j = (floatValues == null ? 0 : floatValues.length); j < floats2.length - 1; j++) {
                        floats2[j] = Float.intBitsToFloat(input.k());
                        input.a();
                    }

                    floats2[floats2.length - 1] = Float.intBitsToFloat(input.k());

                    this.floatValues = floats2;
                    break;
                default:
                    // When storeUnknownField returns false, parsing ends early; otherwise the
                    // field is kept in unknownFieldData, which equals, hashCode and writeTo
                    // include.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ValueData() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ValueData)) {
            return false;
        }

        ValueData other = (ValueData) o;

        // Doubles and floats compare by bit pattern, so 0.0 and -0.0 differ while any two NaNs
        // match; byte arrays compare by contents.
        return Arrays.equals(this.bytesValue, other.bytesValue) &&
                ((this.stringValue != null && this.stringValue.equals(other.stringValue)) || (this.stringValue == null && other.stringValue == null)) &&
                Double.doubleToLongBits(this.doubleValue) == Double.doubleToLongBits(other.doubleValue) &&
                Float.floatToIntBits(this.floatValue) == Float.floatToIntBits(other.floatValue) &&
                this.longValue == other.longValue &&
                this.intValue == other.intValue &&
                this.sint32Value == other.sint32Value &&
                this.boolValue == other.boolValue &&
                InternalNano.equals(this.mapEntries, other.mapEntries) &&
                InternalNano.equals(this.typedValues, other.typedValues) &&
                InternalNano.equals(this.stringValues, other.stringValues) &&
                InternalNano.equals(this.longValues, other.longValues) &&
                InternalNano.equals(this.floatValues, other.floatValues) &&
                this.longValueExtra == other.longValueExtra &&
                unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        long temp = Double.doubleToLongBits(this.doubleValue);

        // Uses the same 17-and-31 scheme as the other messages, with 527 = 17*31. Doubles and
        // longs fold their high 32 bits into the low ones, and booleans use 1231 and 1237 as
        // Boolean.hashCode does.
        int result = (Arrays.hashCode(this.bytesValue) + 527) * 31 + (this.stringValue == null ? 0 : this.stringValue.hashCode());
        result = result * 31 + (int) (temp ^ (temp >>> 32));
        result = result * 31 + Float.floatToIntBits(this.floatValue);
        result = result * 31 + (int) (this.longValue ^ (this.longValue >>> 32));
        result = result * 31 + this.intValue;
        result = result * 31 + this.sint32Value;
        result = result * 31 + (this.boolValue ? 1231 : 1237);
        result = result * 31 + InternalNano.hashCode(this.mapEntries);
        result = result * 31 + InternalNano.hashCode(this.typedValues);
        result = result * 31 + InternalNano.hashCode(this.stringValues);
        result = result * 31 + InternalNano.hashCode(this.longValues);
        result = result * 31 + InternalNano.hashCode(this.floatValues);
        result = result * 31 + (int) (this.longValueExtra ^ (this.longValueExtra >>> 32));
        return result * 31 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!Arrays.equals(this.bytesValue, WireFormatNano.h)) {
            output.writeBytes(1, this.bytesValue);
        }

        if (!this.stringValue.equals("")) {
            output.writeString(2, this.stringValue);
        }

        // Because the comparison is by bits, -0.0 is written even though it equals 0 numerically.
        if (Double.doubleToLongBits(this.doubleValue) != Double.doubleToLongBits(0)) {
            output.writeDouble(3, this.doubleValue);
        }

        if (Float.floatToIntBits(this.floatValue) != Float.floatToIntBits(0)) {
            output.writeFloat(4, this.floatValue);
        }

        if (this.longValue != 0L) {
            output.b(5, this.longValue);
        }

        if (this.intValue != 0) {
            output.a(6, this.intValue);
        }

        if (this.sint32Value != 0) {
            output.e(7, this.sint32Value);
        }

        if (this.boolValue) {
            output.writeBool(8, this.boolValue);
        }

        // Null elements of the repeated message and string fields are skipped here, and
        // computeSerializedSize skips the same ones.
        if (this.mapEntries != null && this.mapEntries.length > 0) {
            for (DataMapEntry element : this.mapEntries) {
                if (element != null) {
                    output.a(9, element);
                }
            }
        }

        if (this.typedValues != null && this.typedValues.length > 0) {
            for (TypedValue2 element : this.typedValues) {
                if (element != null) {
                    output.a(10, element);
                }
            }
        }

        if (this.stringValues != null && this.stringValues.length > 0) {
            for (String element : this.stringValues) {
                if (element != null) {
                    output.writeString(11, element);
                }
            }
        }

        // Each long is passed with field 12 on its own; computeSerializedSize matches this by
        // adding a tag byte per element rather than a packed length.
        if (this.longValues != null && this.longValues.length > 0) {
            for (long element2 : this.longValues) {
                output.b(12, element2);
            }
        }

        if (this.longValueExtra != 0L) {
            output.b(13, this.longValueExtra);
        }

        if (this.floatValues != null && this.floatValues.length > 0) {
            for (float element : this.floatValues) {
                output.writeFloat(14, element);
            }
        }

        // The superclass writes its stored unknown-field data after all declared fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass share and adds each field under the same condition writeTo
        // uses; a mismatch would make the cached size disagree with the bytes actually written.
        int size = super.computeSerializedSize();

        if (!Arrays.equals(this.bytesValue, WireFormatNano.h)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.bytesValue);
        }

        if (!this.stringValue.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.stringValue);
        }

        if (Double.doubleToLongBits(this.doubleValue) != Double.doubleToLongBits(0)) {
            // c(3) plus the 8 fixed bytes of a double; field 4 below adds 4 bytes and field 8 adds
            // 1.
            size += CodedOutputByteBufferNano.c(3) + 8;
        }

        if (Float.floatToIntBits(this.floatValue) != Float.floatToIntBits(0)) {
            size += CodedOutputByteBufferNano.c(4) + 4;
        }

        if (this.longValue != 0L) {
            size += CodedOutputByteBufferNano.f(5, this.longValue);
        }

        if (this.intValue != 0) {
            size += CodedOutputByteBufferNano.f(6, this.intValue);
        }

        if (this.sint32Value != 0) {
            size += CodedOutputByteBufferNano.h(7, this.sint32Value);
        }

        if (this.boolValue) {
            size += CodedOutputByteBufferNano.c(8) + 1;
        }

        if (this.mapEntries != null && this.mapEntries.length > 0) {
            for (DataMapEntry element : this.mapEntries) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(9, element);
                }
            }
        }

        if (this.typedValues != null && this.typedValues.length > 0) {
            for (TypedValue2 element : this.typedValues) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.b(10, element);
                }
            }
        }

        if (this.stringValues != null && this.stringValues.length > 0) {
            int dataCount = 0;
            int length = 0;

            // Example: {"a", null, "bc"} counts 2 strings of 2 and 3 bytes (length prefix plus
            // UTF-8 data), giving 5 + 2 tag bytes = 7.
            for (String element : this.stringValues) {
                if (element != null) {
                    length++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            // one tag byte per non-null element
            size = size + dataCount + length * 1;
        }

        if (this.longValues != null && this.longValues.length > 0) {
            int length = 0;

            for (long element : this.longValues) {
                length += CodedOutputByteBufferNano.a(element);
            }

            // One byte per tag is enough because every field number up to 15 gives a tag below
            // 128, e.g. 12*8+0 = 96.
            size = size + length + this.longValues.length * 1;
        }

        if (this.longValueExtra != 0L) {
            size += CodedOutputByteBufferNano.f(13, this.longValueExtra);
        }

        if (this.floatValues != null && this.floatValues.length > 0) {
            // Three floats give 12 data bytes plus 3 tag bytes = 15; every element is counted,
            // since writeTo writes each one with no null check.
            int length = this.floatValues.length * 4;
            size = size + length + this.floatValues.length * 1;
        }

        return size;
    }
}
