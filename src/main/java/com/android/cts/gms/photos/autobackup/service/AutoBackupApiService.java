package com.android.cts.gms.photos.autobackup.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * Hosts the auto backup API: AutoBackupClient binds its START action, and the broker hands it the
 * auto backup binder (service id 31), which answers from auto backup's own settings and queue.
 */
public class AutoBackupApiService extends Service {
    static final int SERVICE_ID = 31;

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action gets no binder, so that bind connects to nothing.
        if (!"com.android.cts.gms.photos.autobackup.service.START".equals(intent.getAction())) {
            return null;
        }
        return new GmsServiceBroker(this, SERVICE_ID) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                // Each request gets a new binder, so every binder has its own list of registered
                // callbacks.
                callbacks.onPostInitComplete(0, new AutoBackupServiceImpl(AutoBackupApiService.this).asBinder(), null);
            }
        }.asBinder();
    }
}
