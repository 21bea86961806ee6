/*
 * Answers a service request by checking the calling package against the service, then sending back
 * the binder of a new CredentialsRequestHandler built for that package.
 */
package com.android.cts.gms.auth.api.credentials;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

final class CredentialsServiceBroker extends GmsServiceBroker {
    final CredentialsService service;

    public CredentialsServiceBroker(CredentialsService service, Context context) {
        super(context, 68);
        this.service = service;
    }

    @Override
    protected final void getService(GmsCallbacks callbacks, GetServiceRequest getServiceRequest) {
        String packageName = getServiceRequest.packageName;
        // Checked before any handler is built or any result is sent.
        CryptoUtil.checkCallingPackage(this.service, packageName);
        Bundle extras = getServiceRequest.extras;
        callbacks.sendResult(0, new CredentialsRequestHandler(context, packageName).asBinder(), null);
    }
}
