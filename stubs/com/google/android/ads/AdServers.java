// Stand-in for the ad servers (ad requests and the ads JavaScript engine they serve): every request gets no fill.
package com.google.android.ads;

/**
 * The ad servers as the ads code calls them.
 */
public final class AdServers {
    private AdServers() {
    }

    /** Returns the ad response body for a request, or null for no fill. */
    public static String requestAd(String adUnitId, String requestJson) {
        return null;
    }

    /** Starts the JavaScript engine the servers serve (a JsBridge), or returns null. */
    public static Object startJsEngine(String versionName, android.os.Bundle settings) {
        return new NoFillEngine();
    }
}
