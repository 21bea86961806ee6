package com.google.shared.base.util;

/** Boxes the long defaults of field-table entries. */
public final class LongValues {

    private LongValues() {
    }

    /**
     * Autoboxing goes through Long.valueOf, so values outside -128..127 may be distinct instances.
     */
    public static Long valueOf(long value) {
        return value;
    }
}
