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
public final class HolderFetch extends BaseTask {
    private final GameRequest2 request;
    private final GameCallbacks callback;

    /**
     * Creates a new HolderFetch.
     */
    public HolderFetch(GameRequest2 request, GameCallbacks callback) {
        // Reading request.clientContext makes a null request fail before any field is assigned.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
    }

    /**
     * Perform a fetch on the given DataSource, returning a DataHolder containing the results
     * of the fetch.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        // Differs from HolderQuery only in calling fetchHolder rather than queryHolder.
        return dataSource.fetchHolder(request);
    }

    /**
     * Trigger an outgoing callback with the given result.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Callback is never null-checked, so a null callback fails only when the result arrives.
        this.callback.onHolder(dataHolder);
    }
}
