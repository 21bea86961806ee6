package com.google.collab.core.model.ot.util;

/** Null-safe equality for the document model's value classes. */
public final class Equality {

    private Equality() {
    }

    /**
     * A call with exactly two arguments picks this overload, not the varargs one.
     */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when each pair (values[0], values[1]), (values[2], values[3]), ... is equal. */
    public static boolean equal(Object... values) {
        // An odd count would leave a value without a partner, so it is rejected.
        if (values.length % 2 != 0) {
            throw new IllegalArgumentException("equal takes pairs of values");
        }
        // Stops at the first unequal pair; no arguments at all gives true.
        for (int i = 0; i < values.length; i += 2) {
            if (!equal(values[i], values[i + 1])) {
                return false;
            }
        }
        return true;
    }
}
