package com.android.cts.gms.appstate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * Host of the App State service: binds with AppStateClient's start action and hands each client
 * (service id 7) an AppStateServiceImpl for its package and account.
 */
public final class AppStateAndroidService extends Service {
    private AppStateDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // One database serves every client binder this service hands out, and it is closed in
        // onDestroy.
        database = new AppStateDatabase(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action gets no binder.
        if (!"com.android.cts.gms.appstate.service.START".equals(intent.getAction())) {
            return null;
        }
        // Each getService call creates a fresh AppStateServiceImpl for the requesting package.
        return new GmsServiceBroker(this, 7) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                // Requests without an account get an empty account name.
                String accountName = request.account == null ? "" : request.account.name;
                callbacks.onPostInitComplete(0,
                        new AppStateServiceImpl(database, request.packageName, accountName).asBinder(), null);
            }
        };
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
