package com.android.cts.gms.games.service.tasks.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A query that will return a DataHolder.
 */
public final class HolderQuery extends BaseTask {
    private final GameRequest2 request;
    private final GameCallbacks callback;

    /**
     * Creates a new HolderQuery.
     */
    public HolderQuery(GameRequest2 request, GameCallbacks callback) {
        // Reading request.clientContext makes a null request fail before any field is assigned.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
    }

    /**
     * Perform a query on the given DataSource, returning a DataHolder containing the results
     * of the query.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.queryHolder(request);
    }

    /**
     * Trigger an outgoing callback with the given result.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Callback is never null-checked, so a null callback fails only when the result arrives.
        callback.onHolder(dataHolder);
    }
}
