package com.google.schema.core.fields.table;

/** The boolean default (false) of field-table entries of type 24, bool. */
public final class FieldDefault {
    /**
     * A shared boxed false, so table entries need not box their own.
     */
    public static final Boolean INSTANCE = Boolean.FALSE;

    private FieldDefault() {
    }
}
