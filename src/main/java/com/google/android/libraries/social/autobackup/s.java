package com.google.android.libraries.social.autobackup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;

/**
 * Sync helpers for auto backup.
 */
public final class s {
    /** Marks auto backup not syncable on each Google account whose state is still unknown. */
    public static void e(Context context) {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (ContentResolver.getIsSyncable(account, AutoBackupSyncService.AUTHORITY) < 0) {
                ContentResolver.setIsSyncable(account, AutoBackupSyncService.AUTHORITY, 0);
            }
        }
    }

    /** Whether the device syncs at all. */
    public static boolean a() {
        return ContentResolver.getMasterSyncAutomatically();
    }

    /** Whether auto backup syncs for the account. */
    public static boolean a(Context context, String accountName) {
        return ContentResolver.getSyncAutomatically(new Account(accountName, "com.google"),
                AutoBackupSyncService.AUTHORITY);
    }

    /** True until a backup start time has been kept. */
    public static boolean f(Context context) {
        return !context.getSharedPreferences(com.google.android.libraries.social.autobackup.c.b_2.PREFS, Context.MODE_PRIVATE)
                .contains("backup_start_time");
    }
}
