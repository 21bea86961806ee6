package com.android.cts.gms.people.service;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/** The Google accounts on the device. */
public final class AccountsHelper {
    private AccountsHelper() {
    }

    public static Account[] getAccounts(Context context) {
        // Only accounts of type com.google; with none, an empty array.
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    public static Set<String> getAccountNames(Context context) {
        // A linked set keeps the account manager's order and drops a repeated name.
        Set<String> names = new LinkedHashSet<>();
        for (Account account : getAccounts(context)) {
            names.add(account.name);
        }
        return names;
    }
}
