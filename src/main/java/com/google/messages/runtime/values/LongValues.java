package com.google.messages.runtime.values;

/** Boxes the long defaults of field-table entries. */
public final class LongValues {

    private LongValues() {
    }

    /**
     * Autoboxing calls Long.valueOf, which reuses cached boxes only from -128 to 127.
     */
    public static Long of(long value) {
        return value;
    }
}
