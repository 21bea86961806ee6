package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.content.Context;

/**
 * The account accessor this program hands to a client for the account it resolved.
 */
public class AccountAccessorImpl extends BinderHelper {
    private final Account account;

    /**
     * The context is not kept. The account is returned as given, even when it is null.
     */
    public AccountAccessorImpl(Context context, Account account) {
        this.account = account;
    }

    @Override
    public Account getAccount() {
        return account;
    }
}
