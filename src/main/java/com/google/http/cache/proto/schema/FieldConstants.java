package com.google.http.cache.proto.schema;

/**
 * Boolean defaults of field-table entries (type 24, bool): DEFAULT is false, ALTERNATE is true.
 */
public final class FieldConstants {
    /**
     * Both are the shared Boolean instances, so every entry refers to the same object.
     */
    public static final Boolean DEFAULT = Boolean.FALSE;
    public static final Boolean ALTERNATE = Boolean.TRUE;

    private FieldConstants() {
    }
}
