// Stand-in for Volley's VolleyError: the base error of a failed request; errors the stand-in raises are ac instances.
package com.android.volley;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;
    private long networkTimeMs;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    VolleyError(String message, Throwable cause, NetworkResponse response) {
        super(message, cause);
        networkResponse = response;
    }

    void setNetworkTimeMs(long ms) {
        networkTimeMs = ms;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
