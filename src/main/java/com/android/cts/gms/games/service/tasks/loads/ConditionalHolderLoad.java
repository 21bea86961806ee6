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
public final class ConditionalHolderLoad extends BaseTask {
    private final boolean enabled;
    private final GameCallbacks callback;
    private final GameRequest2 request;

    /**
     * Creates a new ConditionalHolderLoad.
     */
    public ConditionalHolderLoad(GameRequest2 request, GameCallbacks callback, boolean enabled) {
        super(request.clientContext);
        this.callback = callback;
        this.request = request;
        this.enabled = enabled;
    }

    /**
     * Runs the load.
     */
    @Override // BaseTask
    protected final DataHolder load(Context context, GameDataSource game) {
        // The disabled path passes null as the second argument to loadDefault.
        return enabled ? game.loadAll(request) : game.loadDefault(request, null);
    }

    /**
     * Passes the result to the callback matching the mode.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // The enabled flag chooses both the loader and the callback, so the two always stay
        // paired: the games load listens on 5008, the flagged players load on 5007.
        if (enabled) {
            callback.onFlaggedHolder(dataHolder);
        } else {
            callback.onCallback5007(dataHolder);
        }
    }
}
