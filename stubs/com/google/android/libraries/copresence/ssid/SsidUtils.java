// Stand-in for the copresence SSID library (outside code): tells a token SSID from a user's own.
package com.google.android.libraries.copresence.ssid;

import com.android.cts.gms.common.util.Base64Util;

public final class SsidUtils {
    /**
     * The prefix of a token SSID: the copresence configuration's default Wi-Fi token prefix
     * (its status message "GCS"); the token follows in Base64.
     */
    static final String TOKEN_PREFIX = "GCS";

    private SsidUtils() {
    }

    /** Whether the SSID (quoted or not) is the prefix followed by a Base64 token. */
    public static boolean isTokenSsid(String ssid) {
        if (ssid == null) {
            return false;
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        if (!ssid.startsWith(TOKEN_PREFIX) || ssid.length() == TOKEN_PREFIX.length()) {
            return false;
        }
        try {
            return Base64Util.decode(ssid.substring(TOKEN_PREFIX.length())).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
