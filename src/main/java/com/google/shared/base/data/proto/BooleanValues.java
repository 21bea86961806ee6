package com.google.shared.base.data.proto;

/**
 * Boolean defaults of field-table entries (type 24, bool): FALSE is false, TRUE is true.
 */
public final class BooleanValues {
    /**
     * These are the shared Boolean instances, so identity comparisons with them hold.
     */
    public static final Boolean FALSE = Boolean.FALSE;
    public static final Boolean TRUE = Boolean.TRUE;

    private BooleanValues() {
    }
}
