package com.android.cts.gms.people.sync;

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
import com.android.cts.gms.people.db.PeopleDbHelper;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.people.proto.Metrics;
import com.android.cts.gms.people.sync.contacts.AccountNotFoundException;
import com.android.cts.gms.people.sync.contacts.PeopleContactsSync;

/**
 * Hosts the people sync adapter (the people authority, which SyncRequester asks syncs of): each
 * sync of an account keeps the owners in step with the device's accounts, then syncs the account's
 * people from the people database into the contacts provider (PeopleContactsSync). The pull from
 * the people server is not in the program.
 */
public class PeopleSyncService extends Service {
    private static final Object lock = new Object();
    private static Adapter adapter;

    static final class Adapter extends AbstractThreadedSyncAdapter {
        Adapter(Context context) {
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            Context context = getContext();
            ConfigFlag.init(context);
            PeopleDbHelper.getInstance(context).updateOwners();
            // The sync adapter framework interrupts the sync's thread when it is cancelled.
            SyncCallback callback = new SyncCallback() {
                @Override
                public void checkCancelled() throws SyncException {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new SyncException("Sync cancelled");
                    }
                }
            };
            try {
                Metrics metrics = new PeopleContactsSync(context, account.name)
                        .performSync(callback, new Metrics());
                if (metrics != null) {
                    syncResult.stats.numInserts += metrics.insertedCount;
                    syncResult.stats.numUpdates += metrics.updatedCount;
                    syncResult.stats.numDeletes += metrics.deletedCount;
                }
            } catch (AccountNotFoundException e) {
                PeopleLog.w("PeopleSync", "No owner for the account: " + account.name);
            } catch (SyncException e) {
                PeopleLog.w("PeopleSync", "Contacts sync stopped: " + e.getMessage());
            } catch (Exception e) {
                PeopleLog.logException("PeopleSync", "Contacts sync failed", e);
                syncResult.stats.numIoExceptions++;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (lock) {
            if (adapter == null) {
                adapter = new Adapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return adapter.getSyncAdapterBinder();
    }
}
