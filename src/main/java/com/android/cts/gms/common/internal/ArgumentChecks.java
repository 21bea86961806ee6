package com.android.cts.gms.common.internal;

/** Name under which some callers use Preconditions, with a check that a value is still unset. */
public final class ArgumentChecks extends Preconditions {
    private ArgumentChecks() {
    }

    public static <T> T notNull(T reference) {
        return checkNotNull(reference);
    }

    /**
     * A set reference throws IllegalArgumentException, not NullPointerException.
     */
    public static void checkIsNull(Object reference) {
        if (reference != null) {
            throw new IllegalArgumentException("non-null reference");
        }
    }
}
