/*
 * Loads flagged data for a request, up to a row limit, and passes the DataHolder to
 * sendFlaggedData. The preferOwner value given at construction decides which data-source query
 * load runs, so one instance always issues the same query.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadFlaggedDataOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final int limit;
    private final boolean preferOwner;

    public LoadFlaggedDataOp(GameRequest2 request, GameCallbacks callbacks, int limit, boolean preferOwner) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.limit = limit;
        this.preferOwner = preferOwner;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        // preferOwner true calls loadOwnerFlagged and false calls loadFlagged. Both get the same
        // request and limit, and neither receives the boolean itself.
        if (this.preferOwner) {
            return dataSource.loadOwnerFlagged(this.request, this.limit);
        } else {
            return dataSource.loadFlagged(this.request, this.limit);
        }
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendFlaggedData(result);
    }
}
