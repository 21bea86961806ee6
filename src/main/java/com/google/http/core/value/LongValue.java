package com.google.http.core.value;

/** Boxes the long defaults of field-table entries. */
public final class LongValue {

    private LongValue() {
    }

    public static Long of(long value) {
        return value;
    }
}
