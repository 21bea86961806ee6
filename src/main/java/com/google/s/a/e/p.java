package com.google.s.a.e;

/** Boxes the long defaults of field-table entries. */
public final class p {

    private p() {
    }

    public static Long a(long value) {
        // Autoboxing goes through Long.valueOf, so small values share cached instances.
        return value;
    }
}
