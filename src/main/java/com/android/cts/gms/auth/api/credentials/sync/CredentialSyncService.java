/*
 * Exposes one CredentialSyncAdapter per process, created lazily under a lock on the application
 * context in onCreate, as the binder the sync framework binds to.
 */
package com.android.cts.gms.auth.api.credentials.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CredentialSyncService extends Service {
    private static final Object LOCK = new Object();
    private static CredentialSyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        synchronized (LOCK) {
            if (syncAdapter == null) {
                syncAdapter = new CredentialSyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
