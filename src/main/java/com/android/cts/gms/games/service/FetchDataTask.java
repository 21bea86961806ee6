/*
 * Sign-in task that loads the snapshot for one key through the game data source. It sends the
 * result to the callback's onSnapshotLoaded and then releases it. run and onFailure both write the
 * result field that onFinished consumes.
 */
package com.android.cts.gms.games.service;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.internal.SignInCallbacks;
import com.android.cts.gms.games.net.error.GamesException;

final class FetchDataTask extends SignInTask {
    private final ClientContext clientContext;
    private final SignInCallbacks callback;
    private final String key;
    private DataHolder result;

    FetchDataTask(ClientContext clientContext, SignInCallbacks signInCallbacks, String str) {
        this.clientContext = clientContext;
        this.callback = signInCallbacks;
        this.key = str;
    }

    @Override
    public final int run(Context context, GameDataSource gameDataSource) {
        // Preset to status 1 so that a swallowed AuthException still leaves a holder whose status
        // run can return.
        this.result = DataHolder.b(1);
        try {
            this.result = gameDataSource.loadSnapshot(context, this.clientContext, this.key);
        } catch (AuthException e) {
        }
        return this.result.e;
    }

    @Override
    protected final void onFailure(GamesException gamesException) {
        // SignInTask.execute calls this when run throws a GamesException. onFinished then delivers
        // a holder carrying that exception's status.
        this.result = DataHolder.b(gamesException.status);
    }

    @Override
    public final void onFinished(int i) {
        try {
            this.callback.onSnapshotLoaded(this.result);
        } catch (RemoteException e) {
        } finally {
            if (this.result != null) {
                this.result.c();
            }
        }
    }
}
