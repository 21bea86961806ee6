/*
 * Implements ClientBuilder to produce InternalApiClient instances and reports Integer.MAX_VALUE as
 * its priority.
 */
package com.android.cts.gms.fitness.internal;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;

public final class InternalApiClientBuilder implements ClientBuilder {
    @Override
    public final ApiClient newClient(Context context, Looper looper, ClientSettings settings,
        Object obj, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // The obj argument is ignored. Context, looper, settings, callbacks and listener go
        // straight to the client constructor.
        return new InternalApiClient(context, looper, settings, callbacks, listener);
    }

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
