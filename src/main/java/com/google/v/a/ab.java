/*
 * Holds a message of a nested v header as field 1, repeated ao entries as field 2 and a string as
 * field 3, and converts it to and from the protobuf wire form. mergeFrom appends parsed entries
 * after those already in a, so parsing twice into one instance accumulates them. writeTo and
 * computeSerializedSize skip null entries, a null header and an empty string alike.
 */
package com.google.v.a;

public final class ab extends com.google.protobuf.nano.d_2 {

    public v apiHeader = null;

    public ao[] a = ao.a();

    public String b = "";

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
                // Header occurrences merge into one v, created only the first time.
                if (apiHeader == null) {
                    apiHeader = new v();
                }
                input.a(apiHeader);
                break;
            }
            case 18: {
                int arrayLength = com.google.protobuf.nano.n.b(input, 18);
                // A null array counts as empty; with 1 held entry and arrayLength 2, the new
                // entries land in slots 1 and 2 of a 3-slot array.
                int i = a == null ? 0 : a.length;
                ao[] newArray = new ao[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(a, 0, newArray, 0, i);
                }
                // Each entry but the last is followed by an input.a() call whose result is
                // dropped; the last leaves that call to the loop head.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new ao();
                    input.a(newArray[i]);
                    input.a();
                }
                newArray[i] = new ao();
                input.a(newArray[i]);
                a = newArray;
                break;
            }
            case 26: {
                b = input.e();
                break;
            }
            }
        }
    }

    public ab() {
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
                ao element = a[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (!b.equals("")) {
            output.a(3, b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (apiHeader != null) {
            size += com.google.protobuf.nano.b_2.b(1, apiHeader);
        }
        // Mirrors writeTo entry by entry, so the size matches the bytes written.
        if (a != null && a.length > 0) {
            for (int i = 0; i < a.length; i++) {
                ao element = a[i];
                if (element != null) {
                    size += com.google.protobuf.nano.b_2.b(2, element);
                }
            }
        }
        if (!b.equals("")) {
            size += com.google.protobuf.nano.b_2.b(3, b);
        }
        return size;
    }
}
