package com.google.message.core.schema.types;

/**
 * Boolean defaults of field-table entries (type 24, bool): valueType is false, altValueType is true.
 */
public final class FieldType {
    /**
     * These are the boxes autoboxing yields, so == comparisons against them hold.
     */
    public static final Boolean valueType = Boolean.FALSE;
    public static final Boolean altValueType = Boolean.TRUE;

    private FieldType() {
    }
}
