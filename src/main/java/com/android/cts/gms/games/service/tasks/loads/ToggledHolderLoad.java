/*
 * Loads a toggled DataHolder for one request. load passes only the request to
 * GameDataSource.loadToggled, ignoring the Android context. deliver forwards a holder to
 * onToggledHolder, not the onFlaggedHolder used by several other loads in this package.
 */
package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A toggled holder load.
 */
public final class ToggledHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;

    /**
     * Creates a new ToggledHolderLoad.
     */
    public ToggledHolderLoad(GameRequest2 request, GameCallbacks callback) {
        // The client context comes from the request, so the request must be non-null or this line
        // throws.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
    }

    /**
     * Runs the load.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        return game.loadToggled(request);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        callback.onToggledHolder(dataHolder);
    }
}
