/*
 * The Api uses this factory to create the connection-side client, a UsageReportingServiceClient
 * built from the context, the looper and the two connection listeners.
 */
package com.android.cts.gms.usagereporting;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.usagereporting.a.UsageReportingServiceClient;

final class UsageReportingClientBuilder implements ClientBuilder {
    @Override
    public final ApiClient buildClient(
            Context context, Looper handler, ClientSettings settings, Object options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The settings and options arguments are not passed on; only the context, the looper and
        // the listeners reach the service client.
        return new UsageReportingServiceClient(context, handler, callbacks, failedListener);
    }

    @Override
    public final int getPriority() {
        // Always returns the largest int value.
        return Integer.MAX_VALUE;
    }
}
