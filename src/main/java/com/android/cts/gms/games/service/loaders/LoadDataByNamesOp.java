/*
 * Loads either every row for a request or only the rows for a given array of names, and passes the
 * DataHolder to sendData. The constructor used decides which query runs. The two-argument form
 * leaves names null, which makes load call loadAllData, while the three-argument form stores the
 * array and makes load call loadDataByNames.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class LoadDataByNamesOp extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    /**
     * Null means load everything. The array is kept by reference, so changes the caller makes
     * before load runs are seen by the query.
     */
    private final String[] names;

    public LoadDataByNamesOp(GameRequest2 request, GameCallbacks callbacks) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.names = null;
    }

    /**
     * Passing a null array here behaves the same as the two-argument constructor. An empty array
     * is not null, so it still goes to loadDataByNames.
     */
    public LoadDataByNamesOp(GameRequest2 request, GameCallbacks callbacks, String[] names) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.names = names;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource dataSource) {
        if (this.names == null) {
            return dataSource.loadAllData(this.request);
        } else {
            return dataSource.loadDataByNames(this.request, this.names);
        }
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        this.callback.sendData(result);
    }
}
