package com.google.serialization.core.util;

/** Boxes the long defaults of field-table entries. */
public final class Longs {

    private Longs() {
    }

    public static Long ofLong(long value) {
        // Autoboxing goes through Long.valueOf, so small values share cached instances.
        return value;
    }
}
