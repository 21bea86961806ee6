package com.android.cts.gms.reminders.sync;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.messages2.ag;

/** Pieces shared by the requests to the reminders server. */
final class RequestFactory {
    /** Listing option sent with every list request. */
    static final int listOptions = 1;

    private RequestFactory() {
    }

    /** A header for the requests of one sync; the caller adds the time zone. */
    static ag createRequestHeader(Context context) {
        return new ag();
    }

    static void handleVolleyError(VolleyError error) {
        // networkResponse is null when no HTTP answer came back, such as on a timeout, and the
        // status then logs as "none". The error is only logged, not rethrown.
        Log.w("ReminderSync", "request failed, status "
                + (error.networkResponse == null ? "none" : String.valueOf(error.networkResponse.statusCode)), error);
    }
}
