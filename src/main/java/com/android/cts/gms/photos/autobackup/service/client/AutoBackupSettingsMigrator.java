/*
 * Keeps a migrated flag as a boolean under a fixed key in the context's default shared
 * preferences. isMigrated returns false until setMigrated has stored true, and no method here sets
 * it back to false. setMigrated writes with apply, which commits in the background. The
 * constructor also fetches an AutoBackupAccountsWrapper and an AccountStore for the context
 * through Binder.get and exposes both as public fields.
 */
package com.android.cts.gms.photos.autobackup.service.client;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

import com.android.cts.gms.photos.autobackup.AutoBackupAccountsWrapper;

public class AutoBackupSettingsMigrator {
    private static final String IS_MIGRATED_KEY =
            "com.android.cts.gms.photos.autobackup.service.internal.AutoBackupSettingsMigrator.IS_MIGRATED_KEY";

    public final Context context;
    public final AutoBackupAccountsWrapper settings;
    public final AccountStore accountManager;

    public AutoBackupSettingsMigrator(Context context) {
        this.context = context;
        settings = (AutoBackupAccountsWrapper) Binder.get(context, AutoBackupAccountsWrapper.class);
        accountManager = (AccountStore) Binder.get(context, AccountStore.class);
    }

    public final void setMigrated() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(IS_MIGRATED_KEY, true).apply();
    }

    public final boolean isMigrated() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_MIGRATED_KEY,
                false);
    }
}
