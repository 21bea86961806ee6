// Stand-in for the core utility library's string helpers (outside code, package com.google.l.a):
// only the form the maps engine calls.
package com.google.l.a;

public final class ck {
    private ck() {
    }

    /** Whether the string is null or empty. */
    public static boolean a(String string) {
        return string == null || string.isEmpty();
    }
}
