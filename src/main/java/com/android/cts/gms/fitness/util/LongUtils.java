/*
 * Unboxes a Long, with null giving 0.
 */
package com.android.cts.gms.fitness.util;

public final class LongUtils {
    public static long unboxOrZero(Long l) {
        return l == null ? 0L : l.longValue();
    }
}
