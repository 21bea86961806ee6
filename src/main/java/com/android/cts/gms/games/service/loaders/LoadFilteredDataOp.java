/*
 * Asks GameDataSource.filterData for rows under a request, narrowed by a name, a row limit and a
 * boolean option, and forwards the DataHolder to sendData. The constructor stores the arguments,
 * and load and deliver each make one call.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadFilteredDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final String name;
    private final int limit;
    private final boolean includeAll;

    /**
     * The arguments arrive as request, callbacks, name, limit, bool, and filterData receives
     * request, name, limit and the flag in that same order. request must be non-null for the super
     * call.
     */
    public LoadFilteredDataOp(GameRequest2 request, GameCallbacks callbacks, String name, int limit, boolean bool) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.name = name;
        this.limit = limit;
        this.includeAll = bool;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.filterData(this.request, this.name, this.limit, this.includeAll);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
