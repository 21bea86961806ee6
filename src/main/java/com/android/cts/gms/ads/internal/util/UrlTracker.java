package com.android.cts.gms.ads.internal.util;

import android.content.Context;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings a tracking URL with the given user agent, on a worker thread.
 */
public final class UrlTracker extends AdAsyncTask {
    private final String userAgent;
    private final String url;

    public UrlTracker(Context context, String userAgent, String url) {
        this.userAgent = userAgent;
        this.url = url;
    }

    @Override
    public final void a() {
        HttpURLConnection connection = null;
        try {
            AdLogger.debug("Pinging URL: " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            // Caching is off so each ping reaches the server.
            connection.setUseCaches(false);
            int responseCode = connection.getResponseCode();
            // Only 2xx counts as success. Other codes are logged and not retried.
            if (responseCode < 200 || responseCode >= 300) {
                AdLogger.warn("Received non-success response code " + responseCode
                        + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdLogger.warn("Error while pinging URL: " + url + ". " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * There is nothing to stop here; cancel only prevents a ping that has not started yet.
     */
    @Override
    public final void b() {
    }
}
