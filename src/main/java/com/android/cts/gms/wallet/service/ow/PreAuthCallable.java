package com.android.cts.gms.wallet.service.ow;

import android.accounts.Account;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

/**
 * Finds the first account, in the order given, whose payments token the calling app can have
 * without asking the user: that token is the pre-auth id, and the account becomes the call's
 * buyer account (EXTRA_BUYER_ACCOUNT). Null when no account has one.
 */
final class PreAuthCallable implements Callable<String> {
    private final NetworkOwService owner;
    private final Account[] accounts;
    private final int environment;
    private final String packageName;
    private final Bundle parameters;

    PreAuthCallable(NetworkOwService owner, Account[] accounts, int environment, String packageName,
            Bundle parameters) {
        this.owner = owner;
        this.accounts = accounts;
        this.environment = environment;
        this.packageName = packageName;
        this.parameters = parameters;
    }

    @Override
    public String call() {
        // Accounts are asked in order, stopping at the first non-empty token. An empty array, or
        // no token at all, gives null.
        for (Account account : accounts) {
            String token = owner.fetchToken(environment, packageName, account);
            if (!TextUtils.isEmpty(token)) {
                // Written into the caller's bundle. Nothing is written when no token is found, so
                // an earlier value stays.
                parameters.putParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", account);
                return token;
            }
        }
        return null;
    }
}
