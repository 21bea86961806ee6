package com.android.cts.gms.auth.support;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * The secret that the account manager holds as an account's password: its master token when the
 * account uses OAuth (user data "oauthAccessToken" set), else its encrypted password.
 */
public final class StoredAccountSecrets {
    public String masterToken;
    public String encryptedPassword;

    private StoredAccountSecrets() {
    }

    public static StoredAccountSecrets load(Account account, String packageName) {
        AccountManager accountManager = AccountManager.get(GmsApplication.getInstance());
        StoredAccountSecrets secrets = new StoredAccountSecrets();
        String password = accountManager.getPassword(account);
        // With no password (null or empty), both fields stay null.
        if (TextUtils.isEmpty(password)) {
            return secrets;
        }
        // Only whether the user data exists matters; its value is never read.
        if (accountManager.getUserData(account, "oauthAccessToken") != null) {
            secrets.masterToken = password;
        } else {
            secrets.encryptedPassword = password;
        }
        return secrets;
    }
}
