package com.android.cts.gms.backup;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;

/** The account that the device's backups go to, kept in the "backup_account" preferences. */
public class AccountBackupHelper {
    private final SharedPreferences preferences;

    public AccountBackupHelper(Context context) {
        this.preferences = context.getSharedPreferences("backup_account", Context.MODE_PRIVATE);
    }

    /** The backup account, or null when none is set. */
    public Account getBackupAccount() {
        String name = preferences.getString("name", null);
        return name == null ? null : new Account(name, preferences.getString("type", "com.google"));
    }

    public void setBackupAccount(Account account) {
        preferences.edit().putString("name", account.name).putString("type", account.type).apply();
    }
}
