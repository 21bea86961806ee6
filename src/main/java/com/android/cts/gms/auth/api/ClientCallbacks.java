package com.android.cts.gms.auth.api;

import android.content.Context;

/**
 * One piece of work that a service runs for a connecting client with the service's context.
 */
public interface ClientCallbacks {
    /**
     * Runs with the service's context, not the client's.
     */
    void execute(Context context);
}
