package com.android.cts.gms.games.broker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameRequest2;

/**
 * Builds a request to the games data for a client: for the account named (the target account's
 * data), or, with resolveAccount, for the client's account or else the device's first Google
 * account when none is named.
 */
public final class RequestBuilder {
    private final Context context;
    private final ClientContext clientContext;
    public boolean resolveAccount;
    public String accountName;
    public String targetAccountName;

    public RequestBuilder(Context context, ClientContext clientContext) {
        this.context = context;
        this.clientContext = clientContext;
    }

    public GameRequest2 build() {
        // A target account wins over accountName.
        String account = targetAccountName != null ? targetAccountName : accountName;
        // Falls back only when no account is named and resolveAccount is set; otherwise account
        // may stay null.
        if (account == null && resolveAccount) {
            account = clientContext.getResolvedAccountName();
            if (account == null) {
                // The device's first Google account, or null when it has none.
                Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
                account = accounts.length == 0 ? null : accounts[0].name;
            }
        }
        // Account may be null here when nothing named or resolved one.
        return GameRequest2.create(context, clientContext, account);
    }
}
