package com.google.schema.core.values;

/** Boxes the long defaults of field-table entries. */
public final class LongValue {

    private LongValue() {
    }

    public static Long of(long value) {
        // Autoboxing goes through Long.valueOf, so small values share cached instances.
        return value;
    }
}
