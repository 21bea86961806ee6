package com.google.settings.schema.fields.builder;

/**
 * Boolean defaults of field-table entries (type 24, bool): BOOL_FALSE is false, BOOL_TRUE is true.
 */
public final class FieldKind {
    /**
     * These are the shared Boolean instances, so identity comparisons with them hold.
     */
    public static final Boolean BOOL_FALSE = Boolean.FALSE;
    public static final Boolean BOOL_TRUE = Boolean.TRUE;

    private FieldKind() {
    }
}
