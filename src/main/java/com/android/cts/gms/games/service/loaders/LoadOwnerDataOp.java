/*
 * Loads the owner data for a request from GameDataSource.loadOwnerData and hands the DataHolder to
 * sendOwnerData. The constructor stores only the request and callbacks and reads
 * request.clientContext for the base class, so a null request fails at construction.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadOwnerDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;

    public LoadOwnerDataOp(GameRequest2 request, GameCallbacks callbacks) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadOwnerData(this.request);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendOwnerData(result);
    }
}
