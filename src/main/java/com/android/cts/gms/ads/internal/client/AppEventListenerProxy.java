package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;

/**
 * Client side of the binder interface AppEventListener.
 */
final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        // Only hands back the binder; this interface declares no calls to forward.
        return this.remote;
    }
}
