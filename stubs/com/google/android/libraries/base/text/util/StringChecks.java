// Stand-in for the base library's string checks (outside code).
package com.google.android.libraries.base.text.util;

public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the string is null or has no characters. */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
