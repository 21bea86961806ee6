package com.android.cts.gms.http;

import android.content.ContentResolver;

import com.google.android.gsf.Gservices;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens URL connections for a GoogleHttpClient, under its user agent. A URL that starts with the
 * prefix of one of the Gservices URL rules (settings "url:<name>", each "<prefix> rewrite
 * <replacement>") is opened with that prefix replaced.
 */
public final class ConnectionFactory {
    private final ContentResolver resolver;
    private final String userAgent;

    /**
     * This is package-private, so connections are built through a GoogleHttpClient.
     */
    ConnectionFactory(ContentResolver resolver, String userAgent) {
        this.resolver = resolver;
        this.userAgent = userAgent;
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        // The rewrite happens before opening, so the user agent is set on the rewritten
        // connection. The cast throws ClassCastException for non-HTTP URLs.
        HttpURLConnection connection = (HttpURLConnection) rewrite(url).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }

    /**
     * This does exactly what openConnection does.
     */
    public HttpURLConnection open(URL url) throws IOException {
        return openConnection(url);
    }

    private URL rewrite(URL url) throws IOException {
        // A replacement that yields an invalid URL throws MalformedURLException, an IOException.
        return new URL(rewrite(resolver, url.toString()));
    }

    /** The URL with the prefix of the first URL rule that matches it replaced; else the URL. */
    public static String rewrite(ContentResolver resolver, String spec) {
        // The rules are read on every call. When several match, the first one the map yields wins.
        for (Map.Entry<String, String> rule : Gservices.getStringsByPrefix(resolver, "url:").entrySet()) {
            // The value must split on whitespace into exactly three parts. A null value or any
            // other shape matches nothing.
            String[] parts = rule.getValue() == null ? new String[0] : rule.getValue().trim().split("\\s+");
            if (parts.length == 3 && parts[1].equals("rewrite") && spec.startsWith(parts[0])) {
                return parts[2] + spec.substring(parts[0].length());
            }
        }
        return spec;
    }
}
