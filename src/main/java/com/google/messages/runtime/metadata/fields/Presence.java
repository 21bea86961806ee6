package com.google.messages.runtime.metadata.fields;

/**
 * Boolean defaults of field-table entries (type 24, bool): OPTIONAL is false, REQUIRED is true.
 */
public final class Presence {
    /**
     * The canonical boxes autoboxing yields, so == comparisons against them hold.
     */
    public static final Boolean OPTIONAL = Boolean.FALSE;
    public static final Boolean REQUIRED = Boolean.TRUE;

    private Presence() {
    }
}
