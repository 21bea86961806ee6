/*
 * Lists the names of the device's accounts of one fixed type through AccountManager, in the order
 * the manager returns them.
 */
package com.google.android.libraries.social.account.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.libraries.social.account.AccountNames;

public final class AndroidAccountNames implements AccountNames {
    private final AccountManager accountManager;

    public AndroidAccountNames(Context context) {
        // "account" is the value of Context.ACCOUNT_SERVICE.
        this.accountManager = (AccountManager) context.getSystemService("account");
    }

    @Override
    public final String[] getAccountNames() {
        Account[] accounts = this.accountManager.getAccountsByType("com.google");
        // With no accounts of that type the result is an empty array, not null.
        String[] accountNames = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            accountNames[i] = accounts[i].name;
        }
        return accountNames;
    }
}
