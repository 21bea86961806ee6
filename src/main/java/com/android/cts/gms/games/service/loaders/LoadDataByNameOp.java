/*
 * Queries GameDataSource for data matching one name under a request, with a row limit and a
 * boolean option, and hands the DataHolder to the callbacks' sendNamedData. The constructor only
 * stores its arguments, load makes a single loadDataByName call, and deliver forwards its
 * argument.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadDataByNameOp extends BaseTask {
    private final GameCallbacks callback;
    private final String name;
    private final GameRequest2 request;
    private final int limit;
    private final boolean includeAll;

    /**
     * super is called with request.clientContext, so request must not be null. name, limit and
     * bool are stored without checks and passed through to loadDataByName.
     */
    public LoadDataByNameOp(GameRequest2 request, GameCallbacks callbacks, String name, int limit, boolean bool) {
        super(request.clientContext);
        this.callback = callbacks;
        this.name = name;
        this.request = request;
        this.limit = limit;
        this.includeAll = bool;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadDataByName(this.request, this.name, this.limit, this.includeAll);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        // Uses sendNamedData rather than sendData, which is the only difference from
        // LoadNamedDataOp's delivery of the same query.
        this.callback.sendNamedData(result);
    }
}
