/*
 * Holds one message with repeated c_2 entries as field 1, a 64-bit value as field 2 and repeated
 * ints as field 3, and converts it to and from the protobuf wire form. mergeFrom handles tags
 * until a zero tag or until storeUnknownField returns false, appending to the arrays rather than
 * replacing them. writeTo emits only non-default values, and computeSerializedSize must count
 * exactly the same fields so the size matches the bytes written. equals and hashCode cover the
 * same three fields plus unknown field data, so equal messages hash alike. The static a(byte[])
 * parses into a fresh instance.
 */
package com.google.u.a.a;

import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class b_2 extends d_2 {

    public c_2[] a;

    public long b;

    public int[] c;

    /**
     * Field a starts as the shared empty array from c_2.a(); mergeFrom always builds a new array,
     * so it never writes into the shared one. A cachedSize of -1 marks the size as not yet
     * computed.
     */
    public b_2() {
        a = c_2.a();
        b = 0L;
        c = n.a;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            // Case values are protobuf tags, field number times 8 plus wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 24 is field 3 varint and 26 is field 3
            // length-delimited.
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 10: {
                // New elements go after existing ones: with 2 entries already held and arrayLength
                // 3, newArray has 5 slots, slots 0-1 are copied and slots 2-4 are parsed.
                int arrayLength = n.b(input, 10);
                int i = a == null ? 0 : a.length;
                c_2[] newArray = new c_2[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(a, 0, newArray, 0, i);
                }
                // Every element but the last is followed by an input.a() call whose result is
                // dropped; the last skips it because the loop head makes that same call for the
                // next switch value.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new c_2();
                    input.a(newArray[i]);
                    input.a();
                }
                newArray[i] = new c_2();
                input.a(newArray[i]);
                a = newArray;
                break;
            }
            case 16: {
                b = input.j();
                break;
            }
            case 24: {
                // Same append pattern as field 1, here for the unpacked ints of field 3.
                int arrayLength = n.b(input, 24);
                int i = c == null ? 0 : c.length;
                int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(c, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = input.i();
                    input.a();
                }
                newArray[i] = input.i();
                c = newArray;
                break;
            }
            case 26: {
                // packed form: count the values first, then rewind and read them
                int length = input.i();
                int limit = input.c(length);
                int arrayLength = 0;
                // startPos is taken before counting so the second pass rereads the same values;
                // for example 2 held ints plus 3 packed values give an array of 5, with the new
                // values at indexes 2-4.
                int startPos = input.o();
                while (input.m() > 0) {
                    input.i();
                    arrayLength++;
                }
                input.e(startPos);
                int i = c == null ? 0 : c.length;
                int[] newArray = new int[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(c, 0, newArray, 0, i);
                }
                for (; i < newArray.length; i++) {
                    newArray[i] = input.i();
                }
                c = newArray;
                input.d(limit);
                break;
            }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        if (!i_2.a(a, other.a)) {
            return false;
        }
        if (b != other.b) {
            return false;
        }
        if (!i_2.a(c, other.c)) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed already multiplied once; the long is folded to 32 bits by XOR
        // of its high and low halves.
        int hashCode = 527;
        hashCode += i_2.a(a);
        hashCode = (((hashCode * 31) + ((int) (b ^ (b >>> 32)))) * 31)
                + i_2.a(c);
        return (hashCode * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        // Null elements are skipped, and field 2 is written only when non-zero, so default values
        // produce no bytes here.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                c_2 element = a[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (b != 0L) {
            output.b(2, b);
        }
        if (c != null && c.length > 0) {
            // Field 3 is written unpacked, one tag per value, although mergeFrom also accepts the
            // packed form.
            for (int i = 0; i < c.length; i++) {
                output.a(3, c[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each check mirrors writeTo, so the total matches the bytes actually written.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                c_2 element = a[i];
                if (element != null) {
                    size += com.google.protobuf.nano.b_2.b(1, element);
                }
            }
        }
        if (b != 0L) {
            size += com.google.protobuf.nano.b_2.f(2, b);
        }
        if (c != null && c.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < c.length; i++) {
                dataSize += com.google.protobuf.nano.b_2.b(c[i]);
            }
            size += dataSize;
            // Adds one tag byte per value: tag 24 is below 128, so its varint is a single byte; 4
            // values add 4.
            size += 1 * c.length;
        }
        return size;
    }

    /**
     * Parses into a fresh instance, so every field absent from data keeps its default.
     */
    public static b_2 a(byte[] data) {
        return k.mergeFrom(new b_2(), data);
    }
}
