/*
 * Returns the given string, or the empty string for null.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

public final class StringUtils {
    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
