package com.android.cts.gms.analytics;

/**
 * The value of the "&aip" parameter: "1" has the sender's IP address anonymized.
 */
public final class IpAnonymizer {
    private IpAnonymizer() {
    }

    public static String anonymizeIp(boolean anonymize) {
        // Protocol flags are strings, so the boolean becomes "1" or "0".
        return anonymize ? "1" : "0";
    }
}
