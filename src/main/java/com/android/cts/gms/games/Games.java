package com.android.cts.gms.games;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.internal.GamesClientImpl;

/** Entry point of the games API: the key its calls are made under. */
public final class Games {
    /**
     * The key under which the games client is stored in an ApiClient2 and found again by
     * getClient.
     */
    public static final ApiOptions CLIENT_KEY = new ApiOptions();

    /** The games API an app adds to its ApiClient2: each connection builds a GamesClientImpl. */
    public static final Api API = new Api(new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // The options object is not passed on; the client gets only the context, looper,
            // settings and callbacks.
            return new GamesClientImpl(context, looper, settings, callbacks, failedListener);
        }

        @Override
        public int getPriority() {
            return 1;
        }
    }, CLIENT_KEY);

    private Games() {
    }

    /** The connected games client of an ApiClient2. */
    public static GamesClientImpl getClient(ApiClient2 client) {
        return getClient(client, true);
    }

    /** The games client of an ApiClient2; not required, a client that is not connected is null. */
    public static GamesClientImpl getClient(ApiClient2 client, boolean required) {
        // A null client fails here, before isConnected is called on it.
        Preconditions.checkArgument(client != null, "GoogleApiClient parameter is required.");
        // Not connected: an error when required, otherwise null.
        if (!client.isConnected()) {
            Preconditions.checkState(!required, "GoogleApiClient must be connected.");
            return null;
        }
        // A null lookup means the client was built without this API, so it fails as a setup error.
        GamesClientImpl games = (GamesClientImpl) client.getClient(CLIENT_KEY);
        Preconditions.checkState(games != null, "GoogleApiClient is not configured to use the Games Api.");
        return games;
    }
}
