package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A task to load a DataHolder from some operation that requires a request, a name, a page and a flag.
 */
public final class FlaggedKeyHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final boolean flag;
    private final String name;
    private final int page;
    private final GameRequest2 request;

    /**
     * Creates a new FlaggedKeyHolderLoad.
     */
    public FlaggedKeyHolderLoad(GameRequest2 request, GameCallbacks callback, String name, int page, boolean flag) {
        super(request.clientContext);
        this.callback = callback;
        this.name = name;
        this.page = page;
        this.flag = flag;
        this.request = request;
    }

    /**
     * Runs the operation on the given game data source.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // Name, page and flag are passed unchecked to the data source.
        return game.loadKeyed(request, name, page, flag);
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
