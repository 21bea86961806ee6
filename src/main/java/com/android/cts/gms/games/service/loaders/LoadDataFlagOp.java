/*
 * Runs the loadDataFlag query for a request with a row limit and a boolean option and hands the
 * resulting DataHolder to the callbacks' sendData. The constructor only records its arguments, and
 * load and deliver each make one call with them.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadDataFlagOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final int limit;
    private final boolean includeAll;

    /**
     * request must be non-null because its clientContext is read for super. limit and bool are
     * forwarded without range checks.
     */
    public LoadDataFlagOp(GameRequest2 request, GameCallbacks callbacks, int limit, boolean bool) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.limit = limit;
        this.includeAll = bool;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadDataFlag(this.request, this.limit, this.includeAll);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
