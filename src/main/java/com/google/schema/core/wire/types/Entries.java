package com.google.schema.core.wire.types;

/** The boolean default (false) of field-table entries of type 24, bool. */
public final class Entries {
    /**
     * A shared boxed false, so table entries need not box their own.
     */
    public static final Boolean entries = Boolean.FALSE;

    private Entries() {
    }
}
