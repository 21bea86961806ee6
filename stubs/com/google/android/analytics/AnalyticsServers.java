// Stand-in for the analytics library's transport to the analytics servers: posts each hit to the url
// (the servers themselves are replaced by com.google.android.servers.analytics on this machine).
package com.google.android.analytics;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The analytics collection servers as the analytics service calls them.
 */
public final class AnalyticsServers {
    private AnalyticsServers() {
    }

    /** Posts one hit's payload to the url; returns whether the servers took it. */
    public static boolean collect(String url, String payload) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
                return connection.getResponseCode() / 100 == 2;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
