/*
 * Loads scoped data for a request, narrowed by a name, a row limit and a boolean option, through
 * GameDataSource.loadScopedData and sends the DataHolder to sendData. The constructor only stores
 * its arguments, and load and deliver each make one call.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadScopedDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final String name;
    private final int limit;
    private final boolean includeAll;
    private final GameRequest2 request;

    /**
     * The request is stored last but read first, since super needs request.clientContext. A null
     * request therefore throws before any field is set.
     */
    public LoadScopedDataOp(GameRequest2 request, GameCallbacks callbacks, String name, int limit, boolean bool) {
        super(request.clientContext);
        this.callback = callbacks;
        this.name = name;
        this.limit = limit;
        this.includeAll = bool;
        this.request = request;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        return dataSource.loadScopedData(this.request, this.name, this.limit, this.includeAll);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
