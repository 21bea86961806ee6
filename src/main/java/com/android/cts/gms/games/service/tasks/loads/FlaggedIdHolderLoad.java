/*
 * Loads a DataHolder for one request by page and flag. load calls GameDataSource.loadFlaggedId
 * with the stored page and flag, and deliver forwards a holder to onFlaggedHolder.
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
 * A holder load operation with a flag.
 */
public final class FlaggedIdHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final boolean flag;
    /**
     * The page is passed on as given, with no range check in this class.
     */
    private final int page;
    private final GameRequest2 request;

    /**
     * Creates a new FlaggedIdHolderLoad.
     */
    public FlaggedIdHolderLoad(GameRequest2 request, GameCallbacks callback, int page, boolean flag) {
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.page = page;
        this.flag = flag;
    }

    /**
     * Runs the operation.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // The Android context is unused; only the request, page and flag reach the data source.
        return game.loadFlaggedId(request, page, flag);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        callback.onFlaggedHolder(dataHolder);
    }
}
