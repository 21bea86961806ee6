/*
 * Requests paged data for a request with a row limit and a boolean option through
 * GameDataSource.loadPagedData and passes the DataHolder to sendData. The constructor stores the
 * arguments, and load and deliver each make one call with them.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadPagedDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final int limit;
    private final boolean includeAll;

    /**
     * request must not be null because its clientContext is read for super. limit and bool are
     * forwarded without checks.
     */
    public LoadPagedDataOp(GameRequest2 request, GameCallbacks callbacks, int limit, boolean bool) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.limit = limit;
        this.includeAll = bool;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadPagedData(this.request, this.limit, this.includeAll);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
