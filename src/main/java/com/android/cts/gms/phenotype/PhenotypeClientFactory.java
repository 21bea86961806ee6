/*
 * Factory that the Api uses to open PhenotypeClient connections; it reports the highest priority
 * an int can hold.
 */
package com.android.cts.gms.phenotype;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.phenotype.client.PhenotypeClient;

final class PhenotypeClientFactory implements ClientBuilder {
    /**
     * Only the context, the looper and both connection listeners reach the client; the
     * clientSettings and options arguments are dropped.
     */
    @Override
    public final ApiClient createClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new PhenotypeClient(context, looper, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
