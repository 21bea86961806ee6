package com.android.cts.gms.drive.auth;

import android.accounts.Account;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.drive.database.model.EntryRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * One app's authorization on one account: the account, the app's id in the Drive database, the
 * calling app and the scopes it was granted. Equal contexts authorize the same app on the same
 * account with the same scopes.
 */
public final class AuthContext {
    public final Account account;
    public final long appId;
    public final CallingAppInfo callingApp;
    public final Set scopes;

    public AuthContext(Account account, long appId, CallingAppInfo callingApp, Set scopes) {
        this.account = account;
        this.appId = appId;
        this.callingApp = callingApp;
        this.scopes = scopes;
    }

    /**
     * The account's own context, as its sync works on it: no app, no scopes. Only the account is
     * read from it (the entries are kept per account).
     */
    public static AuthContext fromEntry(EntryRecord entry) {
        return forAccount(entry.name, 0L);
    }

    /** The account's context for an app id, with no calling app and no scopes. */
    public static AuthContext forAccount(String accountName, long appId) {
        return new AuthContext(new Account(accountName, "com.google"), appId, null, Collections.emptySet());
    }

    /**
     * The server client context that fetches tokens for this app on this account, with its
     * granted scopes.
     */
    public final ClientContext getClientContext() {
        ClientContext context = new ClientContext(this.callingApp.uid, this.account, this.account, this.callingApp.name);
        context.addScopes(this.scopes);
        return context;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthContext)) {
            return false;
        }
        AuthContext auth = (AuthContext) other;
        return this.account.equals(auth.account) && this.appId == auth.appId
                && (this.callingApp == null ? auth.callingApp == null : this.callingApp.equals(auth.callingApp))
                && this.scopes.equals(auth.scopes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {this.account, this.appId, this.callingApp, this.scopes});
    }
}
