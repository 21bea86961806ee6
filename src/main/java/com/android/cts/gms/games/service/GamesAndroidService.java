package com.android.cts.gms.games.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * Host of the games service: binds with GamesClientImpl's start action and hands each client
 * (service id 1) a GamesServiceImpl for its game's package and account, over the games database.
 */
public final class GamesAndroidService extends Service {
    static final String START = "com.android.cts.gms.games.service.START";

    private GamesDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // One database serves every client bound to this service, and onDestroy closes it.
        database = new GamesDatabase(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action gets no binder, so that bind yields nothing.
        if (!START.equals(intent.getAction())) {
            return null;
        }
        return new GmsServiceBroker(this, 1) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                // With no account, the service is built with a null account name, and every call
                // it takes answers as signed out.
                String accountName = request.account == null ? null : request.account.name;
                // Each request gets a new service instance, so each client has its own session id,
                // listener maps and sign-out state.
                callbacks.onPostInitComplete(0,
                        new GamesServiceImpl(GamesAndroidService.this, database, request.packageName, accountName).asBinder(), null);
            }
        };
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
