/*
 * Fetches data for a request through GameDataSource.loadData with a row limit and sends the
 * DataHolder to sendData. Unlike the other limited loaders here, it takes no boolean option.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final int limit;

    /**
     * request.clientContext is read for the super call, so a null request fails here. limit is
     * passed to loadData as given, with no check for zero or negative values.
     */
    public LoadDataOp(GameRequest2 request, GameCallbacks callbacks, int limit) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.limit = limit;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadData(this.request, this.limit);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
