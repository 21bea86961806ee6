/*
 * Obtains an int from GameDataSource.loadIntCount for a request and a stored int argument, and
 * returns it from load. The constructor reads request.clientContext for the base class, so a null
 * request throws before any field is assigned.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class LoadIntCountOp extends BaseCallTask {
    private final GameRequest2 request;
    private final int count;

    public LoadIntCountOp(GameRequest2 request, int count) {
        super(request.clientContext);
        this.request = request;
        this.count = count;
    }

    @Override
    protected final int load(Context context, GameDataSource dataSource) {
        return dataSource.loadIntCount(this.request, this.count);
    }

    @Override
    protected final void deliver(int result) {
    }
}
