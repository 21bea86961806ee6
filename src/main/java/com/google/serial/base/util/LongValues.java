package com.google.serial.base.util;

/** Boxes the long defaults of field-table entries. */
public final class LongValues {

    private LongValues() {
    }

    public static Long box(long value) {
        // Autoboxing goes through Long.valueOf, so small values share cached instances.
        return value;
    }
}
