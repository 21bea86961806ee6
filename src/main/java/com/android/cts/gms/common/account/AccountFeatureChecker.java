package com.android.cts.gms.common.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;

/**
 * Asks the account's authenticator whether a Google account has the features that the social
 * features need (a Google+ profile); the future's result is true when it has them all.
 */
public final class AccountFeatureChecker {
    /**
     * Pass this as features to require a Google+ profile.
     */
    public static final String[] FEATURES = {"service_googleme"};

    private AccountFeatureChecker() {
    }

    public static AccountManagerFuture<Boolean> hasFeatures(Context context, String accountName,
            String[] features, AccountManagerCallback<Boolean> callback) {
        // The check runs asynchronously. With a null handler, the callback runs on the main
        // thread.
        return AccountManager.get(context).hasFeatures(new Account(accountName, "com.google"), features, callback, null);
    }
}
