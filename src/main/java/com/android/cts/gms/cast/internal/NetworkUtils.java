package com.android.cts.gms.cast.internal;

/**
 * Network helpers of the cast code.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Whether two access point BSSIDs name the same access point: both absent, or equal ignoring
     * case (the platform may report them in either case).
     */
    public static boolean bssidEquals(String a, String b) {
        // Null equals only null; "AA:BB" equals "aa:bb".
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
