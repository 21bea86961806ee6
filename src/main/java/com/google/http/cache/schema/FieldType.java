package com.google.http.cache.schema;

/** The boolean default (false) of field-table entries of type 24, bool. */
public final class FieldType {
    /**
     * This is the shared Boolean.FALSE instance, so every entry refers to the same object.
     */
    public static final Boolean DEFAULT = Boolean.FALSE;

    private FieldType() {
    }
}
