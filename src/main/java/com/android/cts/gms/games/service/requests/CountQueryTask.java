/*
 * Queries a count for a key from the data source and reports it, together with the key, through
 * the callback. The base call task runs load and then passes its int result to deliver.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * Implementation that responds to a query count request.
 */
public final class CountQueryTask extends BaseCallTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    /**
     * The same key is used for the query and is sent back alongside the count.
     */
    private final String key;

    public CountQueryTask(GameRequest2 request, GameCallbacks callback, String key) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.key = key;
    }

    @Override
    protected final int load(Context context, GameDataSource data) {
        return data.countQuery(request, key);
    }

    @Override
    protected final void deliver(int count) throws RemoteException {
        // A null callback is allowed: the count is still computed, just not reported.
        if (callback != null) {
            callback.onCountQueried(count, key);
        }
    }
}
