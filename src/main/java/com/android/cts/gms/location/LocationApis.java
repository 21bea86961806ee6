package com.android.cts.gms.location;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.location.internal.DefaultLocationApi;
import com.android.cts.gms.location.internal.GestureApiImpl;
import com.android.cts.gms.location.internal.LocationClient;

/**
 * The location services API: its client connects to the location service; locationApi and
 * gestureApi run their calls on that client.
 */
public final class LocationApis {
    /**
     * This must stay declared before api. Static fields initialize in textual order, so moving api
     * above it would build api with a null key.
     */
    public static final ApiOptions clientKey = new ApiOptions();
    private static final ClientBuilder clientBuilder = new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // With no client settings, both the account name and the real client package are null.
            return new LocationClient(context, looper, callbacks, failedListener, "locationServices",
                    settings == null ? null : settings.getAccountName(),
                    settings == null ? null : settings.realClientPackageName);
        }

        @Override
        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    };
    public static final Api api = new Api(clientBuilder, clientKey);
    /**
     * These are single shared instances; every caller gets the same objects.
     */
    public static final LocationApi locationApi = new DefaultLocationApi();
    public static final GestureApiImpl gestureApi = new GestureApiImpl();

    private LocationApis() {
    }
}
