package com.android.cts.gms.common.internal;

/** Short name under which some callers use ObjectUtils. */
public final class ce extends ObjectUtils {
    private ce() {
    }

    /**
     * With two arguments this overload is chosen over the hashing one below.
     */
    public static boolean a(Object a, Object b) {
        return equal(a, b);
    }

    /** A hash code of the values together (Objects.hashCode of the values). */
    public static int a(Object... values) {
        // Takes three or more values, or an explicit array; two values compare for equality
        // instead.
        return java.util.Arrays.hashCode(values);
    }

    public static ToStringHelper a(Object instance) {
        return toStringHelper(instance);
    }
}
