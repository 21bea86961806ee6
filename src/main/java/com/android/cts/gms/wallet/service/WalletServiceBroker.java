package com.android.cts.gms.wallet.service;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * The broker that the wallet's start action (com.android.cts.gms.wallet.service.BIND) hands out:
 * WalletServiceClient asks it for service id 4 and gets the online wallet binder (IOwService),
 * which checks each call's package itself.
 */
final class WalletServiceBroker extends GmsServiceBroker {
    private final IBinder owService;

    WalletServiceBroker(Context context, IBinder owService) {
        // 4 is the service id WalletServiceClient asks for.
        super(context, 4);
        this.owService = owService;
    }

    @Override
    protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        // Every request gets the same binder with status 0; nothing in the request is read here.
        callbacks.onPostInitComplete(0, owService, null);
    }
}
