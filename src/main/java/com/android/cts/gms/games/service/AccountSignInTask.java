/*
 * Runs one account sign-in attempt against the game data source and turns the outcome into a
 * DataHolder for the sign-in callback. run builds a request from the client context and loads auth
 * data. Auth and games exceptions are turned into holders that carry only a status code, so they
 * do not propagate. onFinished then delivers the stored holder and frees it, so run must finish
 * before onFinished is called.
 */
package com.android.cts.gms.games.service;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.UserRecoverableAuthException;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.broker.RequestBuilder;
import com.android.cts.gms.games.data.GamesDataUtils;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.internal.SignInCallbacks;
import com.android.cts.gms.games.net.error.GamesException;

final class AccountSignInTask extends SignInTask {
    private final String accountName;
    private final ClientContext clientContext;
    private final boolean resolveDefault;
    private final SignInCallbacks callback;
    /**
     * Written by run and later read and released by onFinished. It stays null until run assigns
     * it.
     */
    private DataHolder result;

    public AccountSignInTask(ClientContext clientContext, String str, boolean z, SignInCallbacks signInCallbacks) {
        this.clientContext = clientContext;
        this.accountName = str;
        // The z argument controls whether account resolution is enabled.
        this.resolveDefault = z;
        this.callback = signInCallbacks;
    }

    @Override
    public final int run(Context context, GameDataSource gameDataSource) {
        try {
            RequestBuilder requestBuilder;
            // TextUtils.isEmpty treats null and "" alike. Either leaves the builder's account
            // fields unset, so the request carries only the client context and the resolve flag. A
            // non-empty name is set as both the account and the target account.
            if (TextUtils.isEmpty(this.accountName)) {
                requestBuilder = new RequestBuilder(context, this.clientContext);
                requestBuilder.resolveAccount = this.resolveDefault;
                this.result = gameDataSource.loadAuth(requestBuilder.build());
            } else {
                requestBuilder = new RequestBuilder(context, this.clientContext);
                requestBuilder.resolveAccount = this.resolveDefault;
                requestBuilder.accountName = this.accountName;
                requestBuilder.targetAccountName = this.accountName;
                this.result = gameDataSource.loadAuth(requestBuilder.build());
            }
        } catch (AuthException e) {
            // A user-recoverable auth failure maps to status 1001, and any other auth failure maps
            // to 1000.
            if (e instanceof UserRecoverableAuthException) {
                this.result = DataHolder.b(1001);
            } else {
                this.result = DataHolder.b(1000);
            }
        } catch (GamesException e2) {
            DebugLog.logException("SignInIntentService", e2.tag, e2);
            if (e2.code == 1002) {
                this.result = DataHolder.b(1002);
            } else if (e2.code == 1500) {
                // Code 1500 refreshes the stored game from its metadata before reporting that same
                // code.
                GamesDataUtils.refreshGameFromMetadata(context, this.clientContext, gameDataSource);
                this.result = DataHolder.b(1500);
            } else {
                // Code 1003 also resets the data source. For this and every other unmatched code,
                // the holder carries the exception's status rather than its code.
                if (e2.code == 1003) {
                    gameDataSource.reset(context);
                }
                this.result = DataHolder.b(e2.status);
            }
        }
        // SignInTask.execute passes this status to onFinished.
        return this.result.e;
    }

    @Override
    public final void onFinished(int i) {
        try {
            this.callback.onAuthLoaded(this.result);
        } catch (RemoteException e) {
        } finally {
            // A failed remote delivery is ignored, and the holder is still released. The null
            // check covers a run that never assigned one.
            if (this.result != null) {
                this.result.c();
            }
        }
    }
}
