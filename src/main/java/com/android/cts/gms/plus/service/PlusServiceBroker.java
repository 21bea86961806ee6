package com.android.cts.gms.plus.service;

import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Answers a plus service request (service id 1): checks the calling package and returns a plus
 * binder for the request's account and package.
 */
final class PlusServiceBroker extends GmsServiceBroker {
    static final int SERVICE_ID = 1;

    private final PlusBrokerService service;

    PlusServiceBroker(PlusBrokerService service) {
        super(service, SERVICE_ID);
        this.service = service;
    }

    @Override
    protected void getService(GmsCallbacks callbacks, GetServiceRequest request) {
        String packageName = request.packageName;
        // The package is checked before any binder is made for it. The calling package recorded
        // below is the name of the caller's uid, which need not equal the package the request
        // names.
        CryptoUtil.checkCallingPackage(service, packageName);
        String accountName = request.account != null ? request.account.name : null;
        PlusServiceImpl plus = new PlusServiceImpl(service,
                service.getPackageManager().getNameForUid(Binder.getCallingUid()), packageName, accountName);
        try {
            // If the client is gone, the new binder is dropped; nothing else holds it.
            callbacks.onPostInitComplete(0, plus.asBinder(), null);
        } catch (RemoteException e) {
            Log.w("PlusService", "Client died while brokering the plus service");
        }
    }
}
