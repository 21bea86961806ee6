package com.android.cts.gms.drive.metadata.sync.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * The Drive metadata sync service: started with an account's name, it asks the sync engine to
 * sync that account; bound as the system's sync adapter (action android.content.SyncAdapter) it
 * hands the system MetadataSyncAdapter; each sync binds it while it runs (SyncScheduler,
 * SyncRunnable).
 */
public final class MetadataSyncService extends Service {
    /** The name of the account to sync, in a start intent. */
    public static final String EXTRA_ACCOUNT_NAME = "accountName";
    static final String SYNC_ADAPTER_ACTION = "android.content.SyncAdapter";

    SyncEngine engine;
    private MetadataSyncAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        this.engine = SyncEngine.getInstance(this);
        // The adapter takes the application context, which outlives this service.
        this.adapter = new MetadataSyncAdapter(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the extra, requests nothing, but the start is still
        // stopped.
        String account = intent == null ? null : intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        if (account != null) {
            this.engine.requestSync(account);
        }
        // A sync binds the service while it runs; the start is not needed past the request.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the sync adapter action gets the adapter's binder; every other bind gets the
        // process-local ServiceHolder.
        if (SYNC_ADAPTER_ACTION.equals(intent.getAction())) {
            return this.adapter.getSyncAdapterBinder();
        }
        return new ServiceHolder(this);
    }

    static void logError(String message, Throwable e) {
        Log.e("MetadataSyncService", message, e);
    }
}
