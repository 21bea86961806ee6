package com.android.cts.gms.photos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.autobackup.o;
import com.google.android.libraries.social.autobackup.s;

/**
 * Handles the INITIALIZE broadcast: prepares auto backup and starts sync for the configured
 * account.
 */
public final class InitializePhotosIntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if ("com.android.cts.gms.INITIALIZE".equals(intent.getAction())) {
            String accountName;
            com.google.android.libraries.social.account.b_2 accountStore = (com.google.android.libraries.social.account.b_2) com.google.android.libraries.social.a.a_2.a(context, com.google.android.libraries.social.account.b_2.class);
            o backupSettings = (o) com.google.android.libraries.social.a.a_2.a(context, o.class);
            s.e(context);
            // The timestamp call is made only when s.f reports true for this context.
            if (s.f(context)) {
                com.google.android.libraries.social.autobackup.c.b_2.a(context, System.currentTimeMillis(), false);
            }
            int d = backupSettings.d();
            // -1 means no backup account is set, so no sync is started.
            if (d != -1) {
                accountName = accountStore.a(d).b("account_name");
                AutoBackupSyncService.b(context, accountName);
                AutoBackupSyncService.a(context, accountName);
            }
        }
    }
}
