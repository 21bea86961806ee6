package com.android.cts.gms.wearable;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.wearable.internal.DataApiImpl;
import com.android.cts.gms.wearable.internal.GetConnectedNodesApiImpl;
import com.android.cts.gms.wearable.internal.MessageApiImpl;
import com.android.cts.gms.wearable.internal.StorageApiImpl;
import com.android.cts.gms.wearable.internal.WearableClient;

/** Entry point of the wearable data layer API: the key and client of its calls, the storage API and the data, message and node APIs. */
public final class Wearable {
    /**
     * The key of this API. The storage calls in StorageApiImpl are built with this same instance.
     */
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // Only the context, looper and the two listeners reach the client. The settings and
            // options are dropped.
            return new WearableClient(context, looper, callbacks, failedListener);
        }

        @Override
        public int getPriority() {
            // The largest priority an int can hold, so no other builder can rank above this one.
            return Integer.MAX_VALUE;
        }
    };

    public static final Api API = new Api(CLIENT_BUILDER, CLIENT_KEY);

    public static final StorageApi storageApi = new StorageApiImpl();

    public static final DataApi DATA_API = new DataApiImpl();

    public static final MessageApi MESSAGE_API = new MessageApiImpl();

    public static final GetConnectedNodesApi NODE_API = new GetConnectedNodesApiImpl();

    /**
     * No instances are made; every member is static.
     */
    private Wearable() {
    }
}
