package com.google.http.cache.value;

/** Boxes the long defaults of field-table entries. */
public final class RawValue {

    private RawValue() {
    }

    /**
     * Boxing goes through Long.valueOf, so values from -128 to 127 reuse cached instances.
     */
    public static Long of(long value) {
        return value;
    }
}
