/*
 * Loads player data for a request from the data source and passes the resulting holder to the
 * callback's player-loaded method. Unlike the other loaders here, it tolerates a null service
 * holder: load then passes a null API client, and cancel releases nothing.
 */
package com.android.cts.gms.games.service.loaders2;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * An implementation that performs Player load operations.
 */
public final class PlayerLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final GameClientHolder service;

    public PlayerLoadTask(
            GameRequest2 request, GameCallbacks callback, GameClientHolder service) {
        super(request.clientContext);
        this.callback = callback;
        this.service = service;
        this.request = request;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        // With no service holder, the data source is called with a null client rather than failing
        // here.
        ApiClient2 client = service == null ? null : service.getApiClient();
        return data.loadPlayer(request, client);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onPlayerLoaded(holder);
    }

    @Override
    public final void cancel() {
        // This guard matches load: with no holder there is nothing to release.
        if (service != null) {
            service.release();
        }
    }
}
