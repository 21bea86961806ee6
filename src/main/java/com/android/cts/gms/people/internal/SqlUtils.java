package com.android.cts.gms.people.internal;

/** Helpers for the people database's qualified ids ("g:" and a gaia id for a profile). */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** The gaia id of a profile's qualified id; null for any other id (an email's, say). */
    public static String toProfileId(String qualifiedId) {
        return qualifiedId != null && qualifiedId.startsWith("g:") ? qualifiedId.substring(2) : null;
    }
}
