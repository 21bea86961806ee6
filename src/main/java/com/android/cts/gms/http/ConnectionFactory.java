package com.android.cts.gms.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens URL connections for a GoogleHttpClient, under its user agent.
 */
public final class ConnectionFactory {
    private final String userAgent;

    ConnectionFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }

    public HttpURLConnection open(URL url) throws IOException {
        return openConnection(url);
    }
}
