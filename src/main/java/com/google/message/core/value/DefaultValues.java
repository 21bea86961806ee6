package com.google.message.core.value;

/** Boxes the long defaults of field-table entries. */
public final class DefaultValues {

    private DefaultValues() {
    }

    /**
     * Autoboxing calls Long.valueOf, which reuses cached boxes only from -128 to 127.
     */
    public static Long ofLong(long value) {
        return value;
    }
}
