package com.android.cts.gms.common.server;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.z;

/**
 * The retry policy of one server API's requests: a first timeout, a number of retries and the
 * factor the timeout grows by; each retry is logged with the API's name.
 */
public class BaseServerRequest extends z {
    protected final Context context;
    protected final String apiName;

    public BaseServerRequest(Context context, String apiName, int initialTimeoutMs,
            int maxRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxRetries, backoffMultiplier);
        this.context = context;
        this.apiName = apiName;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // The superclass goes first, so if it throws because the retries are used up, nothing is
        // logged.
        super.retry(error);
        if (Log.isLoggable("BaseServerRequest", Log.DEBUG)) {
            // Logged only when DEBUG is enabled for this tag.
            Log.d("BaseServerRequest", "Retry " + getCurrentRetryCount() + " of " + apiName);
        }
    }
}
