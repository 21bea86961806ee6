/*
 * Holds a single fixed account constant whose type is com.google.
 */
package com.android.cts.gms.wallet;

import android.accounts.Account;

public final class NoWalletAccount
{

    public static final Account NO_WALLET_ACCOUNT = new Account("ACCOUNT_NO_WALLET", "com.google");

}
