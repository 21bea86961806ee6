/*
 * Brokers access to the address service. GmsServiceBroker hands a client's request to getService.
 * That method rejects non-positive client versions and checks the calling package, then builds a
 * fresh AddressRequestHandler for that package and returns its binder through onPostInitComplete.
 * Each brokered request gets its own handler.
 */
package com.android.cts.gms.identity.service;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Service broker that hands out the binder backing AddressService.
 *
 */
final class AddressServiceBroker extends GmsServiceBroker {
    final AddressService service;

    protected AddressServiceBroker(AddressService service, Context context) {
        super(context, 12);
        this.service = service;
    }

    @Override
    protected final void getService(GmsCallbacks callbacks,
            GetServiceRequest getServiceRequest) {
        // A version of 0 or below throws before any handler is built, and the exception propagates
        // to the caller.
        if (getServiceRequest.clientVersion <= 0) {
            throw new IllegalArgumentException("clientVersion too old");
        }
        String packageName = getServiceRequest.packageName;
        // The check runs before the handler is created, so the package name stored in the handler
        // is the one that was checked.
        CryptoUtil.checkCallingPackage(service, packageName);
        AddressRequestHandler addressRequestHandler = new AddressRequestHandler(service, packageName);
        IBinder callbacksBinder = addressRequestHandler.asBinder();
        try {
            // Status 0 with the handler's binder and no extra Bundle.
            callbacks.onPostInitComplete(0, callbacksBinder, null);
        } catch (RemoteException remoteException) {
            // If the client has died, the failure is only logged and the new handler is simply not
            // delivered.
            Log.w("AddressService", "Client died while brokering Address service");
        }
    }
}
