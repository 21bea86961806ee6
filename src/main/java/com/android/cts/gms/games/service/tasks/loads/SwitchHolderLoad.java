package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A holder load in which the mode is controlled by a variable.
 */
public final class SwitchHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final int mode;
    private final boolean flag;
    private final GameRequest2 request;
    private final int page;

    /**
     * Creates a new SwitchHolderLoad.
     */
    public SwitchHolderLoad(GameRequest2 request, GameCallbacks callback, int mode, int page, boolean flag) {
        super(request.clientContext);
        this.callback = callback;
        this.mode = mode;
        this.page = page;
        this.flag = flag;
        this.request = request;
    }

    /**
     * Runs the load. An unknown mode yields an empty holder.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        DataHolder result;
        // Mode 0 and 1 choose the loader; page and flag go to either one unchanged.
        switch (mode) {
            case 0:
                result = game.loadModeA(request, page, flag);
                break;
            case 1:
                result = game.loadModeB(request, page, flag);
                break;
            default:
                // Unlike SwitchedIntQuery, an unknown mode does not throw; the callback still
                // receives a holder.
                result = DataHolder.empty(1);
        }
        return result;
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Both modes and the fallback reach the same callback method.
        callback.onFlaggedHolder(dataHolder);
    }
}
