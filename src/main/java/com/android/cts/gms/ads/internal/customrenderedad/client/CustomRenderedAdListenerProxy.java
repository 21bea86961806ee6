package com.android.cts.gms.ads.internal.customrenderedad.client;

import android.os.IBinder;

/**
 * Client side of the binder interface CustomRenderedAdListener.
 */
public final class CustomRenderedAdListenerProxy implements CustomRenderedAdListener {
    /**
     * The interface declares no calls, so this proxy only hands the binder back.
     */
    private final IBinder remote;

    public CustomRenderedAdListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
