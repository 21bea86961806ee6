package com.android.cts.gms.identity.accounts.api;

/**
 * The account an intent acts for, with the signature of the package that may act for it when
 * one is given. {@link AccountIntents#attachAccountData} puts it on an intent.
 */
public final class AccountData {
    /**
     * Package-private so that AccountIntents reads them directly.
     */
    final String accountName;
    final String packageSignature;

    /**
     * Private: instances come only from the two factories, with packageSignature null when none is
     * given.
     */
    private AccountData(String accountName, String packageSignature) {
        this.accountName = accountName;
        this.packageSignature = packageSignature;
    }

    public static AccountData forAccount(String accountName) {
        return new AccountData(accountName, null);
    }

    public static AccountData forAccountAndSignature(String accountName, String packageSignature) {
        return new AccountData(accountName, packageSignature);
    }
}
