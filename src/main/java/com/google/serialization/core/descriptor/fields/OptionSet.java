package com.google.serialization.core.descriptor.fields;

/** Boolean defaults of field-table entries (type 24, bool): primaryDefault is false, secondaryDefault true. */
public final class OptionSet {
    /**
     * Shared boxed defaults, so table entries can point at one instance.
     */
    public static final Boolean primaryDefault = Boolean.FALSE;
    public static final Boolean secondaryDefault = Boolean.TRUE;

    private OptionSet() {
    }
}
