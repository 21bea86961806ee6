package com.android.cts.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.internal.ClientSettings;

/**
 * Builds the ApiClient of one API. The builders of the parts name the build method buildClient,
 * newClient or createClient; each name leads to the next, so whichever one a builder writes is
 * the one that runs.
 */
public interface ClientBuilder {
    /**
     * ApiClient2 calls this once per added API, passing the options given to addApi, which may be
     * null.
     */
    default ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return newClient(context, looper, settings, options, callbacks, failedListener);
    }

    default ApiClient newClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        return createClient(context, looper, settings, options, callbacks, failedListener);
    }

    /**
     * Reached only when a builder overrides none of the three names.
     */
    default ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no client");
    }

    int getPriority();
}
