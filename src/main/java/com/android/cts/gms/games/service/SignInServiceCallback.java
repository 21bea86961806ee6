/*
 * Service operation that runs one SignInTask inside GamesSignInIntentService. It obtains a
 * GameDataSource for the task and releases it afterwards, even if the task throws.
 */
package com.android.cts.gms.games.service;

import android.os.SystemClock;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.games.provider.GameDataSource;

final class SignInServiceCallback implements ServiceOperation {
    private final SignInTask task;

    public SignInServiceCallback(SignInTask signInTask) {
        this.task = signInTask;
    }

    @Override
    public final void onFailure(Status status) {
    }

    @Override
    public final void perform(ServiceContext serviceContext) {
        // Assumes the service context is a GamesSignInIntentService; any other type fails this
        // cast.
        GamesSignInIntentService gamesSignInIntentService = (GamesSignInIntentService) serviceContext;
        GameDataSource dataSource = GameDataSource.obtain(gamesSignInIntentService);
        try {
            SystemClock.elapsedRealtime();
            this.task.execute(gamesSignInIntentService, dataSource);
            SystemClock.elapsedRealtime();
        } finally {
            dataSource.release();
        }
    }
}
