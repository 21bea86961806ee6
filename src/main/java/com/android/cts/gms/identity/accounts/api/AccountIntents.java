package com.android.cts.gms.identity.accounts.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Puts account data on an intent, as one bundle extra that holds the account name and, when
 * given, the package signature.
 */
public final class AccountIntents {
    /**
     * Whoever reads the data looks up the bundle by this key, so it must stay the same on both
     * sides.
     */
    static final String EXTRA_ACCOUNT_DATA = "com.android.cts.gms.accounts.ACCOUNT_DATA";

    private AccountIntents() {
    }

    public static void attachAccountData(Context context, Intent intent, AccountData accountData) {
        Bundle data = new Bundle();
        data.putString("accountName", accountData.accountName);
        // With no signature the key is left out of the bundle rather than stored as null.
        if (accountData.packageSignature != null) {
            data.putString("packageSignature", accountData.packageSignature);
        }
        // Replaces any account data extra already on the intent.
        intent.putExtra(EXTRA_ACCOUNT_DATA, data);
    }
}
