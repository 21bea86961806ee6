package com.android.cts.gms.common.util;

/**
 * A yes-or-no test of one value.
 */
public interface Predicate {
    /**
     * What a null input means is left to each implementation.
     */
    boolean test(Object input);
}
