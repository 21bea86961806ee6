package com.android.cts.gms.ads.internal.purchase.client;

import android.os.IBinder;

/**
 * Client side of the binder interface PlayStorePurchaseListener.
 */
public final class PlayStorePurchaseListenerProxy implements PlayStorePurchaseListener {
    private final IBinder remote;

    public PlayStorePurchaseListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Hands back the binder given at construction; this proxy adds no calls of its own.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
