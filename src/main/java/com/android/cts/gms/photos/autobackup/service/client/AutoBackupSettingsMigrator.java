package com.android.cts.gms.photos.autobackup.service.client;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.cts.gms.photos.autobackup.AutoBackupAccountsWrapper;

/**
 * Records in the default shared preferences whether the one-time settings migration has run.
 */
public class AutoBackupSettingsMigrator {
    private static final String IS_MIGRATED_KEY =
            "com.android.cts.gms.photos.autobackup.service.internal.AutoBackupSettingsMigrator.IS_MIGRATED_KEY";

    public final Context context;
    public final AutoBackupAccountsWrapper settings;
    public final com.google.android.libraries.social.account.b_2 accountManager;

    public AutoBackupSettingsMigrator(Context context) {
        this.context = context;
        settings = com.google.android.libraries.social.a.a_2.a(context, AutoBackupAccountsWrapper.class);
        accountManager = com.google.android.libraries.social.a.a_2.a(context,
                com.google.android.libraries.social.account.b_2.class);
    }

    public final void setMigrated() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(IS_MIGRATED_KEY, true).apply();
    }

    /**
     * Defaults to false, so a fresh install or cleared data reads as not yet migrated.
     */
    public final boolean isMigrated() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_MIGRATED_KEY,
                false);
    }
}
