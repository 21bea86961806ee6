/*
 * Returns an int from GameDataSource.loadIntOwner for a single request, with no extra arguments.
 * The constructor keeps only the request and reads its clientContext for the base class, so the
 * request must not be null.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class LoadIntOwnerOp extends BaseCallTask {
    private final GameRequest2 request;

    public LoadIntOwnerOp(GameRequest2 request) {
        super(request.clientContext);
        this.request = request;
    }

    @Override
    protected final int load(Context context, GameDataSource dataSource) {
        return dataSource.loadIntOwner(this.request);
    }

    @Override
    protected final void deliver(int result) {
    }
}
