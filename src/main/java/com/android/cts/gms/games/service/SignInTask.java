/*
 * Base for sign-in work. execute calls run, and if run throws a GamesException, it logs the
 * exception, resets the data source for code 1003, and calls onFailure. It then passes either
 * run's result or the exception's status to onFinished.
 */
package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.internal.DebugLog;
import com.android.cts.gms.games.net.error.GamesException;

abstract class SignInTask {
    SignInTask() {
    }

    public final void execute(Context context, GameDataSource gameDataSource) {
        int run;
        try {
            run = run(context, gameDataSource);
        } catch (GamesException e) {
            DebugLog.logException("SignInIntentService", e.tag, e);
            if (e.code == 1003) {
                gameDataSource.reset(context);
            }
            onFailure(e);
            run = e.status;
        }
        onFinished(run);
    }

    public abstract void onFinished(int i);

    public abstract int run(Context context, GameDataSource gameDataSource);

    protected void onFailure(GamesException gamesException) {
    }
}
