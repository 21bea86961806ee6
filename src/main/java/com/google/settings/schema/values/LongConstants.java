package com.google.settings.schema.values;

/** Boxes the long defaults of field-table entries. */
public final class LongConstants {

    private LongConstants() {
    }

    /**
     * Autoboxing goes through Long.valueOf, so values outside -128..127 may be distinct instances.
     */
    public static Long of(long value) {
        return value;
    }
}
