/*
 * Loads a holder for a request using a result count, a list of names and a bundle of extras, then
 * hands it to the callback's generic data-loaded method. The base task runs load first and then
 * deliver with whatever load returned.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class BundleLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final int maxResults;

    private final int pageSize;

    /**
     * The names array and the extras bundle are kept by reference, so changes the caller makes
     * before load runs are seen by load.
     */
    private final String[] names;

    private final Bundle extras;

    public BundleLoadTask(
            GameRequest2 request,
            GameCallbacks callback,
            int maxResults,
            int pageSize,
            String[] names,
            Bundle extras) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.maxResults = maxResults;
        this.pageSize = pageSize;
        this.names = names;
        this.extras = extras;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        return data.loadBundle(request, maxResults, names, extras);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onDataLoaded(holder);
    }
}
