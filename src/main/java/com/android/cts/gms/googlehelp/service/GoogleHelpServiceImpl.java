/*
 * Brokers the help service to a client: for a request it runs two checks on the caller's package
 * name, then replies through the callbacks with the binder of an AccountNameCallback built with
 * that package name.
 */
package com.android.cts.gms.googlehelp.service;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

final class GoogleHelpServiceImpl extends GmsServiceBroker {
    final GoogleHelpService service;
    private final Context context;

    GoogleHelpServiceImpl(GoogleHelpService service, Context context) {
        super(context, 63);
        this.service = service;
        this.context = context;
    }

    @Override
    protected final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest request) {
        String packageName = request.packageName;
        // The package name, not an account, is what AccountNameCallback later writes as the help
        // referrer.
        CryptoUtil.checkPackage(this.service, packageName);
        PackageVerifier.verifyPackage(this.service.getPackageManager(), packageName);
        try {
            gmsCallbacks.onPostInitComplete(0,
                    new AccountNameCallback(this.context, packageName).asBinder(), null);
        } catch (RemoteException e) {
            // A RemoteException means the client's process is gone, so it is only logged.
            Log.w("GOOGLEHELP_GoogleHelpServiceImpl", "client died while brokering service");
        }
    }
}
