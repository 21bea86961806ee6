package com.android.cts.gms.games.service;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;

/**
 * A piece of the games service's work that answers its client itself, outside the task bases
 * (BaseTask, BaseCallTask): GamesAsyncService runs it over a data source obtained for it, then
 * cancels it.
 */
public interface ServiceOp {
    /** Does the work and answers the client. */
    void run(Context context, GameDataSource dataSource);

    /** Frees what the operation holds once it has run or is dropped. */
    void cancel();
}
