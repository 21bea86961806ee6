package com.google.schema.core.values;

/** Boxes the long defaults of field-table entries. */
public final class Defaults {

    private Defaults() {
    }

    public static Long of(long value) {
        // Autoboxing goes through Long.valueOf, so small values share cached instances.
        return value;
    }
}
