package com.android.cts.gms.icing.impl;

import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * The broker that IcingService hands out under the lightweight index action: it answers the app
 * data search client's service request (id 19) with the lightweight index binder.
 */
final class LightweightIndexBroker extends GmsServiceBroker {
    private final LightweightAppDataSearch binder;

    LightweightIndexBroker(IcingService service, LightweightAppDataSearch binder) {
        // 19 is the service id this broker answers.
        super(service, 19);
        this.binder = binder;
    }

    @Override
    protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        // Every request gets the same shared binder. The request's contents are not read.
        callbacks.onPostInitComplete(0, binder.asBinder(), null);
    }
}
