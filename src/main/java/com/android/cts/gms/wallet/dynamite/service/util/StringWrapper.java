package com.android.cts.gms.wallet.dynamite.service.util;

/**
 * Hands the server's strings on to the merchant's parcelables: the messages keep an absent string
 * as "", the parcelables as null.
 */
public final class StringWrapper {
    private StringWrapper() {
    }

    /** null for a null or empty string, else the string itself. */
    public static String wrap(String value) {
        // Only the empty string is dropped: "" gives null, while " " stays " ".
        return value == null || value.isEmpty() ? null : value;
    }
}
