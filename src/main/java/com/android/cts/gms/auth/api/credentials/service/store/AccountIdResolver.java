package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.p;

import java.io.IOException;

/**
 * Resolves an account name to the account's stable id, under which its credentials and settings
 * are kept, so they stay with the account when it is renamed.
 */
public final class AccountIdResolver {
    private final Context context;

    public AccountIdResolver(Context context) {
        this.context = context;
    }

    /**
     * Resolves through p.c. An AuthException or IOException is rethrown as AccountIdException,
     * with the name in the message and the original failure as the cause.
     */
    public String getAccountId(String accountName) throws AccountIdException {
        try {
            return p.c(context, accountName);
        } catch (AuthException | IOException e) {
            throw new AccountIdException("no account id for " + accountName, e);
        }
    }
}
