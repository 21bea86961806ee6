/*
 * Acts only on the INITIALIZE action and ignores all other intents. It fetches the account store,
 * backup state and media observer through Binder.get, attaches the observer to each media store
 * URI and, when a backup account id is stored, enables sync for that account's name and requests a
 * sync.
 */
package com.android.cts.gms.photos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupState;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaObserver;
import com.google.android.libraries.social.mediamonitor.MediaStoreUris;
import com.google.android.libraries.social.autobackup.s;

/**
 * Handles the INITIALIZE broadcast: prepares auto backup, watches the media stores and starts sync
 * for the configured account.
 */
public final class InitializePhotosIntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.android.cts.gms.INITIALIZE".equals(intent.getAction())) {
            String accountName;
            AccountStore accountStore = (AccountStore) Binder.get(context, AccountStore.class);
            AutoBackupState backupSettings = (AutoBackupState) Binder.get(context, AutoBackupState.class);
            s.e(context);
            // New media in any store schedules a scan (the MediaObserver is bound but was never
            // registered).
            MediaObserver mediaObserver = (MediaObserver) Binder.get(context, MediaObserver.class);
            for (Uri mediaUri : MediaStoreUris.mediaUris) {
                // Passing true also watches descendant URIs, so changes to individual items under
                // each store reach the observer.
                context.getContentResolver().registerContentObserver(mediaUri, true, mediaObserver);
            }
            if (s.f(context)) {
                com.google.android.libraries.social.autobackup.c.b_2.a(context, System.currentTimeMillis(), false);
            }
            int d = backupSettings.getAccountId();
            // An account id of -1 skips both sync calls.
            if (d != -1) {
                // The sync calls take the account name, read from the stored account record for
                // that id.
                accountName = accountStore.getAccount(d).getString("account_name");
                AutoBackupSyncService.enableSync(context, accountName);
                AutoBackupSyncService.requestSync(context, accountName);
            }
        }
    }
}
