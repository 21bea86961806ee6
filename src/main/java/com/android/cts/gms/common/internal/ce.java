package com.android.cts.gms.common.internal;

/** Short name under which some callers use ObjectUtils. */
public final class ce extends ObjectUtils {
    private ce() {
    }

    public static boolean a(Object a, Object b) {
        return equal(a, b);
    }
}
