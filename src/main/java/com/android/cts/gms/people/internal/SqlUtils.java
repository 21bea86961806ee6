package com.android.cts.gms.people.internal;

/**
 * Helpers for the people database's qualified ids ("g:" and a gaia id for a profile, "e:" and an
 * email address for an email contact).
 */
public final class SqlUtils {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private SqlUtils() {
    }

    /** The gaia id of a profile's qualified id; null for any other id (an email's, say). */
    public static String toProfileId(String qualifiedId) {
        // Unlike isGaiaQualifiedId, a bare "g:" gives "" rather than null. "g:123" gives "123".
        return qualifiedId != null && qualifiedId.startsWith("g:") ? qualifiedId.substring(2) : null;
    }

    public static boolean isGaiaQualifiedId(String qualifiedId) {
        // length > 2 rejects a bare prefix such as "g:".
        return qualifiedId != null && qualifiedId.startsWith("g:") && qualifiedId.length() > 2;
    }

    public static boolean isEmailQualifiedId(String qualifiedId) {
        return qualifiedId != null && qualifiedId.startsWith("e:") && qualifiedId.length() > 2;
    }

    public static boolean isValidQualifiedId(String qualifiedId) {
        return isGaiaQualifiedId(qualifiedId) || isEmailQualifiedId(qualifiedId);
    }

    /** Throws IllegalArgumentException, naming the argument, for an id that is not qualified. */
    public static void checkQualifiedId(String qualifiedId, String name) {
        if (!isValidQualifiedId(qualifiedId)) {
            throw new IllegalArgumentException("Invalid " + name + ": " + qualifiedId);
        }
    }

    /** The gaia id of a gaia qualified id (the id itself after its prefix). */
    public static String getGaiaId(String qualifiedId) {
        // Does not check the prefix; callers validate first. Null throws NullPointerException, and
        // a string shorter than 2 throws StringIndexOutOfBoundsException.
        return qualifiedId.substring(2);
    }

    /** The email address of an email qualified id. */
    public static String getEmail(String qualifiedId) {
        // Same as getGaiaId: no prefix check, and it fails on null or on strings shorter than 2.
        return qualifiedId.substring(2);
    }

    public static String[] toSelectionArgs(String... args) {
        // Returns the varargs array itself, so an array passed in is the one returned.
        return args;
    }

    public static String[] toArgs(String... args) {
        return args;
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** The profile's qualified id of a gaia id. */
    public static String toQualifiedId(String gaiaId) {
        // A null gaiaId gives "g:null".
        return "g:" + gaiaId;
    }

    /** The gaia id of a profile's qualified id; null for any other id. */
    public static String toGaiaId(String qualifiedId) {
        return toProfileId(qualifiedId);
    }
}
