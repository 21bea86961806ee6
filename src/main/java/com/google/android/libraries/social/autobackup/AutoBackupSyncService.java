// Auto backup sync adapter host; its upload step is a stand-in, as the photo servers are not rebuilt.
package com.google.android.libraries.social.autobackup;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Hosts the auto backup sync adapter; enables and requests sync of an account.
 */
public class AutoBackupSyncService extends Service {
    public static final String AUTHORITY = "com.android.cts.gms.photos.autobackup";
    private static SyncAdapter syncAdapter;

    public static void enableSync(Context context, String accountName) {
        Account account = new Account(accountName, "com.google");
        ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
    }

    public static void requestSync(Context context, String accountName) {
        ContentResolver.requestSync(new Account(accountName, "com.google"), AUTHORITY, new Bundle());
    }

    @Override
    public void onCreate() {
        synchronized (AutoBackupSyncService.class) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    static final class SyncAdapter extends AbstractThreadedSyncAdapter {
        SyncAdapter(Context context) {
            super(context, false);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            // The upload engine and the photo servers are not rebuilt: the upload fails softly.
            Log.w("AutoBackupSync", "No upload server for " + account.name);
            syncResult.stats.numIoExceptions++;
        }
    }
}
