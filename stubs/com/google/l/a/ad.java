// The core utility library's object helpers (not served under this name): a = equal, null-safe.
package com.google.l.a;

public final class ad {
    private ad() {
    }

    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
