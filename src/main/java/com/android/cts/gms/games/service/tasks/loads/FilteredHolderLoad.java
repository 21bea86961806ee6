/*
 * Loads a filtered DataHolder for one request. The constructor keeps a name, a page and three
 * flags, and load passes them with the request to GameDataSource.loadFiltered in that order.
 * deliver forwards a holder to onFlaggedHolder, the callback shared with other flagged loads in
 * this package.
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
 * A holder load operation with 3 flags.
 */
public final class FilteredHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final boolean flagA;
    private final boolean flagB;
    private final boolean flagC;
    private final String name;
    private final int page;
    private final GameRequest2 request;

    /**
     * Creates a new FilteredHolderLoad.
     */
    public FilteredHolderLoad(GameRequest2 request, GameCallbacks callback, String name, int page, boolean flagA,
            boolean flagB, boolean flagC) {
        // The client context is read from the request, so a null request throws here.
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.name = name;
        this.page = page;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    /**
     * Runs the operation.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // flagA, flagB and flagC are all boolean, so swapping two of them still compiles but sends
        // different flags to loadFiltered.
        return game.loadFiltered(request, name, page, flagA, flagB, flagC);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        callback.onFlaggedHolder(dataHolder);
    }
}
