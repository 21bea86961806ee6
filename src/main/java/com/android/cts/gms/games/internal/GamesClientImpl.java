package com.android.cts.gms.games.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.GmsClient;

/** Client of the games service (service id 1): binds the games service and wraps its binder. */
public final class GamesClientImpl extends GmsClient {

    public GamesClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 1, connectionCallbacks, connectionFailedListener, clientSettings);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return GamesServiceStub.asInterface(binder);
    }

    @Override
    public boolean requiresSignIn() {
        return true;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.android.cts.gms.games.service.START";
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.android.cts.gms.games.internal.IGamesService";
    }
}
