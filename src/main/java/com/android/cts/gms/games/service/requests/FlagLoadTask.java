/*
 * Loads a holder for a key, a boolean flag and a name from the data source, then passes it to the
 * callback's flag-loaded method. The base task runs load and then deliver. The three inputs are
 * captured at construction and passed on unchanged.
 */
package com.android.cts.gms.games.service.requests;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class FlagLoadTask extends BaseTask {

    private final GameRequest2 request;

    private final GameCallbacks callback;

    private final String key;

    /**
     * The flag is passed through to the data source as given; this task attaches no meaning to it.
     */
    private final boolean flag;

    private final String name;

    public FlagLoadTask(
            GameRequest2 request, GameCallbacks callback, String key, boolean flag, String name) {
        // The request supplies the client context, so a null request fails here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.key = key;
        this.flag = flag;
        this.name = name;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource data) {
        return data.loadFlag(request, key, flag, name);
    }

    @Override
    protected final void deliver(DataHolder holder) throws RemoteException {
        callback.onFlagLoaded(holder);
    }
}
