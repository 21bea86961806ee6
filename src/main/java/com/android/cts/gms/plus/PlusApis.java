package com.android.cts.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.plus.internal.PlusClient;
import com.android.cts.gms.plus.internal.moments.MomentWriter;

/**
 * Entry point of the plus API: its Api (the plus client under PlusCall's key) and the action log
 * (the moment writer, which hands each action to the plus service's logDiagnostics).
 */
public final class PlusApis {
    /**
     * Registered under PlusCall.CLIENT_KEY, so calls built on PlusCall reach the PlusClient this
     * builder makes.
     */
    public static final Api PLUS_API = new Api(new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            // Looper, settings and options are ignored; the client gets only the context and the
            // two listeners.
            return new PlusClient(context, callbacks, failedListener);
        }

        @Override
        public int getPriority() {
            // Integer.MAX_VALUE, so no other builder can report a higher priority.
            return Integer.MAX_VALUE;
        }
    }, PlusCall.CLIENT_KEY);

    /**
     * One writer instance, shared by every caller of the actions API.
     */
    public static final MomentWriteApi ACTIONS_API = new MomentWriter();

    private PlusApis() {
    }
}
