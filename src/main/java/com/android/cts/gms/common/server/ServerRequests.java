package com.android.cts.gms.common.server;

import android.content.Context;
import android.util.Log;

/**
 * Sends analytics events. Stand-in: the analytics server is not rebuilt, so an event is only
 * checked and written to the log.
 */
public final class ServerRequests {
    private ServerRequests() {
    }

    /** Sends the event; one without an account or action is dropped. */
    public static void send(Context context, ServerRequestBuilder request) {
        if (request.accountName == null || request.action == null) {
            Log.w("ServerRequests", "Dropping analytics event without account or action");
            return;
        }
        if (Log.isLoggable("ServerRequests", Log.DEBUG)) {
            Log.d("ServerRequests", "Analytics " + request);
        }
    }
}
