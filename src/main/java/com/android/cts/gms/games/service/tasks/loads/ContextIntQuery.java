package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * A ContextIntQuery.
 */
public final class ContextIntQuery extends BaseCallTask {
    private final GameRequest2 request;

    /**
     * Creates a new ContextIntQuery.
     */
    public ContextIntQuery(GameRequest2 request) {
        super(request.clientContext);
        this.request = request;
    }

    /**
     * Runs a GameDataSource.countForRequest.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource dataSource) {
        // The count is computed for its side effects only, since deliver ignores it.
        return dataSource.countForRequest(request);
    }

    /**
     * Do nothing.
     */
    @Override // BaseCallTask
    protected final void deliver(int out) {}
}
