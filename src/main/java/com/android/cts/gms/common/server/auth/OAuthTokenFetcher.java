package com.android.cts.gms.common.server.auth;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.common.server.ClientContext;

import java.io.IOException;

/**
 * Gets the OAuth token of a client context's account for its scopes from the account manager.
 */
public final class OAuthTokenFetcher {
    private final ClientContext clientContext;

    public OAuthTokenFetcher(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    /** The token, or null when the context has no account or no scopes. */
    public String fetchToken(Context context)
            throws IOException, AuthenticatorException, OperationCanceledException {
        // getScopes must not return null here; an empty array means no token is asked for.
        String[] scopes = clientContext.getScopes();
        if (clientContext.resolvedAccountName == null || scopes.length == 0) {
            return null;
        }
        // The token type is "oauth2:" and the space-joined scopes, e.g. "oauth2:a b"; true asks
        // the account manager to notify the user when it needs their input. Blocks the calling
        // thread.
        return AccountManager.get(context).blockingGetAuthToken(clientContext.getResolvedAccount(),
                "oauth2:" + TextUtils.join(" ", scopes), true);
    }
}
