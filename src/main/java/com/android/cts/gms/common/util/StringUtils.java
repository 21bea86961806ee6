package com.android.cts.gms.common.util;

import android.text.Html;
import android.text.TextUtils;

/**
 * Helpers for strings that may be null or empty.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for both null and "".
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** The bytes as UTF-8 text; null stays null. */
    public static String toUtf8String(byte[] bytes) {
        return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String emptyToNull(String text) {
        // Both null and "" become null.
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        char first = text.charAt(0);
        // Only the first char changes; a surrogate pair's first half is left as it is.
        return Character.isUpperCase(first) ? text : Character.toUpperCase(first) + text.substring(1);
    }

    /** The text trimmed and without control characters, for showing as a name; null stays null. */
    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder clean = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // This drops C0 and C1 control characters, tabs and newlines included, wherever they
            // are in the text.
            if (!Character.isISOControl(c)) {
                clean.append(c);
            }
        }
        // The trim comes after the filter, so only leading and trailing spaces go; inner spaces
        // stay.
        return clean.toString().trim();
    }

    /** The server's HTML label as the plain text a view shows; null becomes empty. */
    public static String toDisplayText(String html) {
        // FROM_HTML_MODE_LEGACY needs API 24. The trim drops the trailing newlines that a block
        // element such as a paragraph leaves.
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
