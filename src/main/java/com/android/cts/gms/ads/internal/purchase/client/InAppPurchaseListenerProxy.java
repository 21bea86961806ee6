package com.android.cts.gms.ads.internal.purchase.client;

import android.os.IBinder;

/**
 * Client side of the binder interface InAppPurchaseListener.
 */
public final class InAppPurchaseListenerProxy implements InAppPurchaseListener {
    private final IBinder remote;

    public InAppPurchaseListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Hands back the binder given at construction; this proxy adds no calls.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
