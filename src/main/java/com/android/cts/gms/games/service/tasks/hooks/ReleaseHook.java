package com.android.cts.gms.games.service.tasks.hooks;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameReleaser;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.ServiceOp;

/**
 * A ReleaseHook passes its request to GameReleaser when executed.
 */
public final class ReleaseHook implements ServiceOp {
    private final GameRequest2 request;

    /**
     * Creates a new ReleaseHook.
     */
    public ReleaseHook(GameRequest2 request) {
        this.request = request;
    }

    /**
     * Perform a release operation on the given request.
     */
    @Override // ServiceOp
    public final void run(Context context, GameDataSource game) {
        // The Context and data source are unused; only the request is passed on.
        GameReleaser.release(request);
    }

    /**
     * Finish.
     */
    @Override // ServiceOp
    public final void cancel() {}
}
