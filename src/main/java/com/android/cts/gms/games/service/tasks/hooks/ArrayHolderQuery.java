package com.android.cts.gms.games.service.tasks.hooks;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * An ArrayHolderQuery, a query that takes an array of keys.
 */
public final class ArrayHolderQuery extends BaseTask {
    private final String[] keys;
    private final GameCallbacks callback;
    private final GameRequest2 request;

    /**
     * Creates a new ArrayHolderQuery.
     */
    public ArrayHolderQuery(GameRequest2 request, GameCallbacks callback, String[] keys) {
        // The request must be non-null, since its client context is read before any field is set.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.keys = keys;
    }

    /**
     * Runs the query on the GameDataSource.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // The key array is passed as given; empty or null handling is left to the data source.
        return game.queryHolderArray(request, keys);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Uses the same callback as MetaHolderQuery, so the listener cannot tell the two apart by
        // method.
        callback.onKeyedHolder(dataHolder);
    }
}
