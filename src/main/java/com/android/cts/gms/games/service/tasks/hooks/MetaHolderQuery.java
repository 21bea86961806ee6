/*
 * Runs a meta-holder query for one request. load passes only the request to
 * GameDataSource.queryMetaHolder, and deliver forwards a DataHolder to onKeyedHolder, the same
 * callback ArrayHolderQuery uses.
 */
package com.android.cts.gms.games.service.tasks.hooks;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A MetaHolderQuery.
 */
public final class MetaHolderQuery extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;

    /**
     * Creates a new MetaHolderQuery.
     */
    public MetaHolderQuery(GameRequest2 request, GameCallbacks callback) {
        // The client context is read from the request, so a null request throws
        // NullPointerException before any field is set.
        super(request.clientContext);
        this.request = request;
        this.callback = callback;
    }

    @Override // BaseTask This is where the work happens.
    protected final DataHolder load(Context context, GameDataSource game) {
        return game.queryMetaHolder(request);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        callback.onKeyedHolder(dataHolder);
    }
}
