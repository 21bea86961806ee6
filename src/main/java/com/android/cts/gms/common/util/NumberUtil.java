package com.android.cts.gms.common.util;

/**
 * Helpers for numbers.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** The decimal number in the text; throws NumberFormatException when it is not one. */
    public static long parseLong(String text) {
        // A leading sign is accepted but spaces are not. A null text also throws
        // NumberFormatException.
        return Long.parseLong(text);
    }
}
