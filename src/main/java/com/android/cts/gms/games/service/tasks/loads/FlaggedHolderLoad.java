package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A task to load a DataHolder from some operation that requires a request and a flag.
 */
public final class FlaggedHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final boolean flag;
    private final int mode;
    private final int page;
    private final GameRequest2 request;

    /**
     * Creates a new FlaggedHolderLoad.
     */
    public FlaggedHolderLoad(GameRequest2 request, GameCallbacks callback, int mode, int page, boolean flag) {
        super(request.clientContext);
        this.callback = callback;
        this.mode = mode;
        this.page = page;
        this.flag = flag;
        this.request = request;
    }

    /**
     * Runs the operation on the given game data source.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // Mode is passed to the data source unchecked, unlike SwitchHolderLoad, which branches on
        // it here.
        return game.loadFlagged(request, mode, page, flag);
    }

    /**
     * Returns results.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Shares onFlaggedHolder with the other flagged loads.
        callback.onFlaggedHolder(dataHolder);
    }
}
