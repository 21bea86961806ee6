package com.android.cts.gms.drive.internal;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;

/**
 * Builds the Drive client of an ApiClient2.
 */
public final class DriveClientBuilder implements ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // options is not used; the Drive client is built from the other arguments.
        return new DriveClientImpl(context, looper, settings, callbacks, failedListener);
    }

    @Override
    public final int getPriority() {
        // Integer.MAX_VALUE is the largest int, so no builder can rank above this one.
        return Integer.MAX_VALUE;
    }
}
