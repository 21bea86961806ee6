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

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

/**
 * Hosts the auto backup sync adapter; enables and requests sync of an account.
 */
public class AutoBackupSyncService extends Service {
    public static final String AUTHORITY = "com.android.cts.gms.photos.autobackup";
    private static SyncAdapter syncAdapter;

    public static void enableSync(Context context, String accountName) {
        Account account = new Account(accountName, "com.google");
        // Syncable 1 lets the adapter run for the account, and automatic sync lets syncs start
        // without being asked for by hand.
        ContentResolver.setIsSyncable(account, AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
    }

    public static void requestSync(Context context, String accountName) {
        ContentResolver.requestSync(new Account(accountName, "com.google"), AUTHORITY, new Bundle());
    }

    /** Stops auto backup syncing the stored account, and cancels a sync it has pending. */
    public static void cancelSync(Context context, int accountId) {
        AccountStore accountStore = (AccountStore) Binder.get(context, AccountStore.class);
        // The stored name is taken as a Google account name, with the same "com.google" type that
        // enableSync and requestSync use.
        Account account = new Account(accountStore.getAccount(accountId).getString("account_name"), "com.google");
        ContentResolver.setSyncAutomatically(account, AUTHORITY, false);
        // Automatic sync is turned off before the cancel, so no automatic sync takes the pending
        // one's place.
        ContentResolver.cancelSync(account, AUTHORITY);
    }

    @Override
    public void onCreate() {
        // One adapter is shared by every instance of the service; the lock keeps two onCreate
        // calls from making two.
        synchronized (AutoBackupSyncService.class) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate always runs before onBind, so the adapter is set here.
        return syncAdapter.getSyncAdapterBinder();
    }

    static final class SyncAdapter extends AbstractThreadedSyncAdapter {
        SyncAdapter(Context context) {
            // With autoInitialize false, the framework does not mark accounts of unknown syncable
            // state as syncable; s.e marks them not syncable instead.
            super(context, false);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                ContentProviderClient provider, SyncResult syncResult) {
            // Only the backup account's queued media is uploaded.
            int accountId = ((AutoBackupState) Binder.get(getContext(), AutoBackupState.class)).getAccountId();
            AccountStore accountStore = (AccountStore) Binder.get(getContext(), AccountStore.class);
            // A sync can arrive for any Google account, but uploads run only for the account whose
            // stored name matches the backup account.
            if (accountId == -1 || !account.name.equals(accountStore.getAccount(accountId).getString("account_name"))) {
                Log.w("AutoBackupSync", "Not the backup account: " + account.name);
                return;
            }
            UploadsManager.getInstance(getContext()).uploadPending(account.name, accountId, syncResult);
        }
    }
}
