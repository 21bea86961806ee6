package com.android.cts.gms.http;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens the program's HTTP connections and records how they were answered.
 */
public final class HttpHelper {
    /**
     * 30000 ms is 30 seconds. It is used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MS = 30000;

    private final Context context;

    public HttpHelper(Context context) {
        this.context = context;
    }

    /** Opens a connection to the URL; null if the URL is not served over HTTP. */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        // No network traffic happens yet, so the timeouts set below still apply to the connect.
        URLConnection opened = url.openConnection();
        // HTTPS connections are HttpURLConnections and pass. URLs such as file: or jar: get null.
        if (!(opened instanceof HttpURLConnection)) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) opened;
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // The user agent is the app's package name.
        connection.setRequestProperty("User-Agent", this.context.getPackageName());
        return connection;
    }

    public final void recordResponse(String url, int responseCode) {
        // The response is only logged at debug level. Nothing is stored.
        Log.d("HttpHelper", url + " answered " + responseCode);
    }
}
