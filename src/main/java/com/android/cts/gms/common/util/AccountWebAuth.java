package com.android.cts.gms.common.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * Signs a URL in with a Google account: asks the account manager for the account's web login
 * token for the URL, which is the URL to open signed in.
 */
public final class AccountWebAuth {
    private static final String TAG = "AccountWebAuth";

    private AccountWebAuth() {
    }

    public static void authenticate(Activity activity, String accountName, String url,
            UrlCallback callback) {
        Account account = new Account(accountName, "com.google");
        // The URL is percent-encoded so that its own '&' and '=' cannot be read as further
        // parameters of the token type.
        String tokenType = "weblogin:service=gaia&continue=" + Uri.encode(url);
        // Passing the activity lets the account manager show its own prompt when the account needs
        // the user. With a null handler, the callback runs on the main thread.
        AccountManager.get(activity).getAuthToken(account, tokenType, null, activity,
                future -> deliver(future, callback), null);
    }

    private static void deliver(AccountManagerFuture<Bundle> future, UrlCallback callback) {
        String signedIn = null;
        try {
            signedIn = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
        } catch (OperationCanceledException | AuthenticatorException | IOException e) {
            Log.w(TAG, "Web login failed", e);
        }
        // A failed request leaves signedIn null, so it reaches onCancel just as an empty token
        // does.
        if (TextUtils.isEmpty(signedIn)) {
            callback.onCancel();
        } else {
            callback.onUrl(signedIn);
        }
    }
}
