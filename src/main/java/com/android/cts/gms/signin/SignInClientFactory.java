/*
 * The ClientBuilder registered by SignInApis; it turns the options object it is given into
 * SignInOptions and builds a SyncException client from them.
 */
package com.android.cts.gms.signin;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.signin.internal.SyncException;

import java.util.concurrent.Executors;

final class SignInClientFactory implements ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException if obj is anything other than a SignInOptions or
        // null.
        SignInOptions signInOptions = (SignInOptions) obj;
        // A null options object falls back to DEFAULT_OPTIONS, whose flags are false and whose
        // references are null.
        if (signInOptions == null) {
            signInOptions = SignInOptions.DEFAULT_OPTIONS;
        }
        // Each client built here gets its own new single-thread executor.
        return new SyncException(context, looper, clientSettings, signInOptions, connectionCallbacks, connectionFailedListener, Executors.newSingleThreadExecutor());
    }

    @Override
    public final int getPriority() {
        // Reports the largest int value as this builder's priority.
        return Integer.MAX_VALUE;
    }
}
