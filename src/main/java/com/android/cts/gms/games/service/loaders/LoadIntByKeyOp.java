/*
 * Looks up an int for a request and a string key by calling GameDataSource.loadIntByKey once from
 * load. The constructor stores the request and key. request must be non-null because its
 * clientContext is read for the super call.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class LoadIntByKeyOp extends BaseCallTask {
    private final GameRequest2 request;
    private final String key;

    public LoadIntByKeyOp(GameRequest2 request, String key) {
        super(request.clientContext);
        this.request = request;
        this.key = key;
    }

    @Override
    protected final int load(Context context, GameDataSource dataSource) {
        return dataSource.loadIntByKey(this.request, this.key);
    }

    @Override
    protected final void deliver(int result) {
    }
}
