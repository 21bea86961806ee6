/*
 * Builds a server-side ClientContext from the caller's version, package, accounts, scopes and
 * extras, then finds or creates the BlockTransform that AuthService holds for that context. The
 * transform is handed back to the caller through the GmsCallbacks binder callback. execute is the
 * entry point, and it reports back only through deliverResult.
 */
package com.android.cts.gms.auth.api.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.AuthService;
import com.android.cts.gms.auth.api.BlockTransform;
import com.android.cts.gms.auth.api.ClientCallbacks;
import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.ScopeUtils;

public final class AuthCallbacksClient implements ClientCallbacks {
    private final Scope[] scopes;
    private final Account account;
    private final GmsCallbacks callback;
    private final String packageName;
    private final int clientVersion;
    private final Account requestedAccount;
    private final Bundle extras;

    public AuthCallbacksClient(GmsCallbacks callback, int clientVersion, String packageName, Account account, Account requestedAccount, Scope[] scopes, Bundle bundle) {
        this.callback = callback;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.account = account;
        this.requestedAccount = requestedAccount;
        this.scopes = scopes;
        extras = bundle;
    }

    @Override
    public final void execute(Context context) {
        // The package name fills both package slots of the context. A null account or requested
        // account yields a null name instead of a NullPointerException.
        ClientContext serverContext = new ClientContext(clientVersion, account == null ? null : account.name, requestedAccount == null ? null : requestedAccount.name, packageName, packageName, extras);
        // Scopes are optional; a null array leaves the context without any added scopes.
        if (scopes != null) {
            serverContext.addScopes(ScopeUtils.toList(scopes));
        }
        // Lookup comes first, so a new BlockTransform is created and registered only when
        // AuthService returns none for this context.
        BlockTransform newBlockTransform = AuthService.lookup(serverContext);
        if (newBlockTransform == null) {
            // The application context is passed to the transform instead of the context given to
            // execute.
            newBlockTransform = new BlockTransform(context.getApplicationContext(), serverContext);
            AuthService.register(serverContext, newBlockTransform);
        }
        if (newBlockTransform == null) {
            deliverResult(10, null);
        } else {
            deliverResult(0, newBlockTransform);
        }
    }

    /**
     * Sends the code and binder, together with a fresh empty Bundle, to the stored callback. A
     * RemoteException from the callback is caught here, so execute returns normally either way.
     */
    private void deliverResult(int resultCode, IBinder binder) {
        Bundle bundle = new Bundle();
        try {
            this.callback.onPostInitComplete(resultCode, binder, bundle);
        } catch (RemoteException e) {
        }
    }
}
