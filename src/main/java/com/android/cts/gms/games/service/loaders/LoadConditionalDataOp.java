/*
 * Loads a limited set of rows from GameDataSource for one request and passes the resulting
 * DataHolder to the callbacks' sendData. The constructor stores the request, callbacks, row limit
 * and boolean. load chooses between two data-source queries based on the request's loadAll field,
 * and deliver forwards whatever DataHolder it is given.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadConditionalDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final int limit;
    /**
     * Taken from the constructor's bool argument and passed unchanged as the last argument of both
     * data-source queries.
     */
    private final boolean includeAll;

    public LoadConditionalDataOp(GameRequest2 request, GameCallbacks callbacks, int limit, boolean bool) {
        // Reads clientContext from request before any field is set, so a null request throws
        // NullPointerException here.
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.limit = limit;
        this.includeAll = bool;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        // The choice is made on each call from the request's loadAll value at that moment, not
        // fixed at construction. loadAll true calls loadConditionalDataAll, otherwise
        // loadConditionalData runs, and both get the same limit and flag.
        if (this.request.loadAll) {
            return dataSource.loadConditionalDataAll(this.request, this.limit, this.includeAll);
        } else {
            return dataSource.loadConditionalData(this.request, this.limit, this.includeAll);
        }
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
