package com.android.cts.gms.reminders.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.reminders.model.ReminderAccount;

/**
 * Hosts the reminders sync adapter: each sync of an account sends the operations queued for it to
 * the reminders server (ReminderSyncProcessor).
 */
public class ReminderSyncService extends Service {
    private static final Object lock = new Object();
    private static Adapter adapter;

    static final class Adapter extends AbstractThreadedSyncAdapter {
        Adapter(Context context) {
            // autoInitialize is true, so initialize requests are handled by the framework, which
            // marks the account syncable; they never reach onPerformSync.
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            Context context = getContext();
            // Must come before the client is built below, whose constructor reads
            // ReminderFlags.serverUrl.
            ConfigFlag.init(context);
            ClientContext clientContext = new ClientContext(context.getApplicationInfo().uid,
                    account.name, account.name, context.getPackageName());
            // The service's rows carry no account id: they are found by the account's name.
            new ReminderSyncProcessor(context, new ReminderRpcClient(context), clientContext,
                    new ReminderAccount(0L, account.name), syncResult).processPendingOperations();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One adapter per process, kept across service instances; the lock stops two onCreate
        // calls from each building one.
        synchronized (lock) {
            if (adapter == null) {
                adapter = new Adapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate always runs before onBind, so adapter is set.
        return adapter.getSyncAdapterBinder();
    }
}
