package com.android.cts.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

/**
 * An account's stable id, as the account's authenticator keeps it on the device.
 */
public final class p {
    private static final String ACCOUNT_TYPE = "com.google";
    private static final String ACCOUNT_ID = "accountId";

    private p() {
    }

    /** The stable id of the named account; an account not on the device, or without one, fails. */
    public static String c(Context context, String accountName) throws AuthException, IOException {
        AccountManager accountManager = AccountManager.get(context);
        // Only accounts of this type are searched. The name must match exactly, and a null name
        // never matches and ends in "No such account".
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                // An account that exists but has no stored id fails on its own, apart from a
                // missing account.
                String id = accountManager.getUserData(account, ACCOUNT_ID);
                if (id == null) {
                    throw new AuthException("No stable id for " + accountName);
                }
                return id;
            }
        }
        throw new AuthException("No such account: " + accountName);
    }
}
