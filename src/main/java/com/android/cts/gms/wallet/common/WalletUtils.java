package com.android.cts.gms.wallet.common;

import android.accounts.Account;

import com.android.cts.gms.wallet.common.ui.AccountEntry;

/** Helpers the wallet screens share. */
public final class WalletUtils {
    private WalletUtils() {
    }

    /** One selector entry per account, labelled with the account's name. */
    public static AccountEntry[] toWalletAccounts(Account[] accounts) {
        AccountEntry[] entries = new AccountEntry[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            entries[i] = new AccountEntry(accounts[i], accounts[i].name);
        }
        return entries;
    }
}
