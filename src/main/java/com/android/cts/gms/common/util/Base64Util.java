package com.android.cts.gms.common.util;

import android.util.Base64;

/**
 * Base64 text of bytes and back, in one line without wrapping.
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out all line breaks, including the trailing newline that DEFAULT adds.
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        // Bad Base64 throws IllegalArgumentException.
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }

    /** Decodes text in the URL- and file-name-safe alphabet ('-' and '_'). */
    public static byte[] decodeUrlSafe(String text) {
        return text == null ? null : Base64.decode(text, Base64.URL_SAFE);
    }
}
