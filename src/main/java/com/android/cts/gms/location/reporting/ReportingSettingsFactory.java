package com.android.cts.gms.location.reporting;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.location.reporting.internal.ReportingClient;

/**
 * Entry point of the location reporting API: its client key, its Api and its calls (reportingApi,
 * also named api).
 */
public final class ReportingSettingsFactory {
    /**
     * A key of identity only. The calls in ReportingApi name it so they reach the client this Api
     * builds.
     */
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    public static final Api API = new Api(new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings,
                Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // settings and options are not passed on; the client takes only the context, looper
            // and callbacks.
            return new ReportingClient(context, looper, callbacks, failedListener);
        }

        @Override
        public int getPriority() {
            // The largest int, the same priority the lockbox Api gives.
            return Integer.MAX_VALUE;
        }
    }, CLIENT_KEY);

    public static final ReportingApi reportingApi = new ReportingApi();
    /**
     * Both names refer to one instance.
     */
    public static final ReportingApi api = reportingApi;

    private ReportingSettingsFactory() {}
}
