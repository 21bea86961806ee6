// Stand-in for Volley's RetryPolicy: timeout of the next attempt and whether to try again.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    void retry(VolleyError error) throws VolleyError;
}
