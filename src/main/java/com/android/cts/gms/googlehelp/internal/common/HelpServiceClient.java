/*
 * Connects to the help service through GmsClient, supplying the action used to start the service,
 * the service descriptor and the conversion from the bound IBinder to a HelpService.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/**
 * Client for HelpService, the binder service that produces instances of
 * GoogleHelp.
 */
public final class HelpServiceClient extends GmsClient {
    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // Gives the local object when the binder is in this process, a HelpServiceProxy otherwise,
        // and null for a null binder.
        return HelpServiceStub.asInterface(binder);
    }

    public HelpServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 63, callbacks, connectionFailedListener);
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.googlehelp.service.GoogleHelpService.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the token HelpServiceProxy writes and HelpServiceStub enforces.
        return "com.android.cts.gms.googlehelp.internal.common.IGoogleHelpService";
    }
}
