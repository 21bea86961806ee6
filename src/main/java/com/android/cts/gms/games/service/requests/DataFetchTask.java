/*
 * Fetches data for a key from the data source and passes the resulting holder to the callback's
 * data-fetched method. The base task calls load and then deliver with its return value. No service
 * holder or API client is involved, and this class overrides no cancel step.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class DataFetchTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final String key;

    public DataFetchTask(GameRequest2 request, GameCallbacks callback, String key) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.request = request;
        this.callback = callback;
        this.key = key;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        return data.fetchData(request, key);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        // The callback is used without a null check, so it must be non-null.
        callback.onDataFetched(holder);
    }
}
