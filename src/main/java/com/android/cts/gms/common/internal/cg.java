package com.android.cts.gms.common.internal;

/** Short name under which some callers use Preconditions. */
public final class cg extends Preconditions {
    private cg() {
    }

    /**
     * Throws IllegalArgumentException, while b throws IllegalStateException, matching
     * Preconditions.a and b.
     */
    public static void a(boolean expression, String format, Object... args) {
        checkArgument(expression, format, args);
    }

    public static void b(boolean expression, String format, Object... args) {
        checkState(expression, format, args);
    }
}
