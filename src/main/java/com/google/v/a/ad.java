/*
 * Holds a message of a nested v header as field 1, repeated aw entries as field 2 and a 64-bit
 * value as field 3, and converts it to and from the protobuf wire form. mergeFrom appends aw
 * entries after existing ones and overwrites b on each field-3 tag, so the last value read wins.
 * writeTo and computeSerializedSize skip a null header, null entries and a zero b alike.
 */
package com.google.v.a;

public final class ad extends com.google.protobuf.nano.d_2 {

    public v apiHeader = null;

    public aw[] a = aw.a();

    public long b = 0L;

    @Override
    public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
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
                if (apiHeader == null) {
                    apiHeader = new v();
                }
                input.a(apiHeader);
                break;
            }
            case 18: {
                int arrayLength = com.google.protobuf.nano.n.b(input, 18);
                // A null array counts as empty; with no entries held and arrayLength 3, slots 0-2
                // are parsed.
                int i = a == null ? 0 : a.length;
                aw[] newArray = new aw[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(a, 0, newArray, 0, i);
                }
                // Every entry but the last is followed by an input.a() call whose result is
                // dropped, leaving that call after the final entry to the loop head.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new aw();
                    input.a(newArray[i]);
                    input.a();
                }
                newArray[i] = new aw();
                input.a(newArray[i]);
                a = newArray;
                break;
            }
            // Tag 24 is field 3 with varint wire type, the same field number writeTo uses for b.
            case 24: {
                b = input.j();
                break;
            }
            }
        }
    }

    public ad() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (apiHeader != null) {
            output.a(1, apiHeader);
        }
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                aw element = a[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (b != 0L) {
            output.b(3, b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (apiHeader != null) {
            size += com.google.protobuf.nano.b_2.b(1, apiHeader);
        }
        // Mirrors writeTo's null checks so the size counts only entries actually written.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                aw element = a[i];
                if (element != null) {
                    size += com.google.protobuf.nano.b_2.b(2, element);
                }
            }
        }
        if (b != 0L) {
            size += com.google.protobuf.nano.b_2.f(3, b);
        }
        return size;
    }
}
