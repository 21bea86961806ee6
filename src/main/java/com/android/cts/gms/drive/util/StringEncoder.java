package com.android.cts.gms.drive.util;

/**
 * Writes a string as a Drive query literal: in single quotes, a quote or backslash in it escaped
 * with a backslash.
 */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(String value) {
        // Backslashes are doubled before quotes are escaped, so it's becomes 'it\'s'. In the other
        // order, the backslash added before the quote would be doubled as well.
        return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
