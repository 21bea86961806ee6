// Stand-in for the analytics servers: accepts every hit sent to them and keeps none.
package com.google.android.analytics;

/**
 * The analytics collection servers as the analytics service calls them.
 */
public final class AnalyticsServers {
    private AnalyticsServers() {
    }

    /** Posts one hit's payload to the url; returns whether the servers took it. */
    public static boolean collect(String url, String payload) {
        return true;
    }
}
