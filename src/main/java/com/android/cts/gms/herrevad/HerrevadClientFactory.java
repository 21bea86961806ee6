/*
 * Builds the client object for this API. buildClient constructs a LightweightNetworkQualityClient
 * from the context, the looper and both connection listeners. The ClientSettings and the extra
 * Object argument are accepted but not passed on. getPriority reports the largest possible int.
 */
package com.android.cts.gms.herrevad;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityClient;

final class HerrevadClientFactory implements ClientBuilder {

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final ApiClient buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        return new LightweightNetworkQualityClient(context, looper, connectionCallbacks, connectionFailedListener);
    }
}
