package com.android.cts.gms.location.places.internal;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;

/**
 * Builds the place detection client (ServiceBinderLink) for the calling package. Used by
 * Places.placeDetectionApi.
 */
public final class PlaceDetectionClientBuilder implements ClientBuilder {
    @Override
    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new ServiceBinderLink(context, looper, clientSettings, connectionCallbacks, connectionFailedListener,
                context.getPackageName());
    }
}
