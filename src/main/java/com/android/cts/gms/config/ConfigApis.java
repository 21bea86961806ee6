package com.android.cts.gms.config;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.config.remote.ConfigApi;
import com.android.cts.gms.config.remote.ConfigClient;

/**
 * The config API entry point: the Api to add to a client, and the calls made through it.
 */
final class ConfigApis {
    static final Api API = new Api(new ClientBuilder() {
        @Override
        public ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // The settings and options are not passed on; the config client takes only the
            // context, looper and callbacks.
            return new ConfigClient(context, looper, callbacks, failedListener);
        }

        @Override
        public int getPriority() {
            // The largest int, so no builder can report a higher priority.
            return Integer.MAX_VALUE;
        }
    }, RemoteConfig.API);
    static final ConfigApi CONFIG_API = new ConfigApi();
}
