/*
 * Loads names for a key from the data source and passes the resulting holder to the callback's
 * generic data-loaded method, the same callback the plain data-load task uses. The base task runs
 * load and then deliver.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * Implements a task that loads names for a key.
 */
public final class NameLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    /**
     * The key is kept as given and passed straight to the data source.
     */
    private final String key;

    public NameLoadTask(GameRequest2 request, GameCallbacks callback, String key) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.key = key;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        return data.loadNames(request, key);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onDataLoaded(holder);
    }
}
