package com.android.cts.gms.games.service.loaders2;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.GameClientHolder;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * Implements a task to load a count for a key.
 */
public final class CountLoadTask extends BaseCallTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final GameClientHolder service;

    private final String key;

    public CountLoadTask(
            GameRequest2 request, GameCallbacks callback, GameClientHolder service, String key) {
        // The request supplies the client context, so a null request fails here, before the key is stored.
        super(request.clientContext);
        this.callback = callback;
        this.service = service;
        this.key = key;
        this.request = request;
    }

    @Override
    protected final int load(Context context, GameDataSource data) {
        return data.countByKey(request, service.getApiClient(), key);
    }

    @Override
    protected final void deliver(int count) throws RemoteException {
        // The key is echoed back with the count so the callback can tell which key the number
        // belongs to.
        callback.onCount(count, key);
    }

    @Override
    public final void cancel() {
        service.release();
    }
}
