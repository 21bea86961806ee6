package com.google.android.libraries.social.autobackup;

import android.content.Context;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

/**
 * Which stored account backs up: the first whose auto backup namespace has "enabled" set.
 */
public class AutoBackupState {
    static final String NAMESPACE = "com.google.android.libraries.social.autobackup.AutoBackupState";
    private final Context context;

    public AutoBackupState(Context context) {
        this.context = context;
    }

    /** The backup account's id, or -1 when no account backs up. */
    public int getAccountId() {
        AccountStore accountStore = (AccountStore) Binder.get(this.context, AccountStore.class);
        // Accounts are tried in the order getAccountIds gives them, so when several have "enabled"
        // set, the first one wins.
        for (int accountId : accountStore.getAccountIds()) {
            if (accountStore.getAccount(accountId).subReader(NAMESPACE).getBoolean("enabled")) {
                return accountId;
            }
        }
        // -1 is the "no backup account" value that isEnabled and the callers test for.
        return -1;
    }

    /** Whether an account backs up. */
    public boolean isEnabled() {
        return getAccountId() != -1;
    }
}
