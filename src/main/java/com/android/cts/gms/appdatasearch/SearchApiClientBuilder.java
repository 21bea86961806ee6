package com.android.cts.gms.appdatasearch;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.appdatasearch.internal.AppDataSearchClient;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;

/**
 * Builds the app data search client; the settings and options arguments are ignored.
 */
final class SearchApiClientBuilder implements ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The looper and both listeners go to the client, while the settings and options are
        // dropped.
        return new AppDataSearchClient(context, looper, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getPriority() {
        // Integer.MAX_VALUE is the largest value an int can hold, so no builder can report a
        // higher priority.
        return Integer.MAX_VALUE;
    }
}
