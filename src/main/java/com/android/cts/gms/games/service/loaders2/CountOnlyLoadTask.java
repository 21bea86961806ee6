/*
 * Runs a count over all entries for the request through the data source, using the API client held
 * by the service holder, and reports nothing. The base call task drives load and then deliver,
 * which discards the count. Cancel hands the holder back by releasing it.
 */
package com.android.cts.gms.games.service.loaders2;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * Implements a task to load a count with no callback or data.
 */
public final class CountOnlyLoadTask extends BaseCallTask {

    private final GameRequest2 request;

    private final GameClientHolder service;

    public CountOnlyLoadTask(GameRequest2 request, GameClientHolder service) {
        super(request.clientContext);
        this.service = service;
        this.request = request;
    }

    @Override
    protected final int load(Context context, GameDataSource data) {
        return data.countAll(request, service.getApiClient());
    }

    @Override
    protected final void deliver(int count) {
    }

    @Override
    public final void cancel() {
        service.release();
    }
}
