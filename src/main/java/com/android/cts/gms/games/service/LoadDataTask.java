/*
 * Sign-in task that loads the player identified by a key for the given account. It sends the
 * resulting holder to the callback's onPlayerLoaded and then releases it. run builds a
 * GameRequest2 from the context, client context and account name. onFailure handles
 * GamesExceptions thrown out of run.
 */
package com.android.cts.gms.games.service;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.SignInCallbacks;
import com.android.cts.gms.games.net.error.GamesException;

final class LoadDataTask extends SignInTask {
    private final String accountName;
    private final ClientContext clientContext;
    private final SignInCallbacks callback;
    private final String key;
    private DataHolder result;

    LoadDataTask(ClientContext clientContext, SignInCallbacks signInCallbacks, String str, String str2) {
        this.clientContext = clientContext;
        this.callback = signInCallbacks;
        this.accountName = str;
        this.key = str2;
    }

    @Override
    public final int run(Context context, GameDataSource gameDataSource) {
        // Status 1 is the fallback reported when the load throws an AuthException, which is caught
        // and dropped.
        this.result = DataHolder.b(1);
        try {
            this.result = gameDataSource.loadPlayer(GameRequest2.create(context, this.clientContext, this.accountName), this.key);
        } catch (AuthException e) {
        }
        return this.result.e;
    }

    @Override
    protected final void onFailure(GamesException gamesException) {
        // Replaces any earlier result with the exception's status so that onFinished still has a
        // holder to send.
        this.result = DataHolder.b(gamesException.status);
    }

    @Override
    public final void onFinished(int i) {
        try {
            // Remote delivery errors are ignored. The holder is released in every case unless run
            // never set it.
            this.callback.onPlayerLoaded(this.result);
        } catch (RemoteException e) {
        } finally {
            if (this.result != null) {
                this.result.c();
            }
        }
    }
}
