package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.service.tasks.BaseTask;

/**
 * A task to load some data by name and pass it to the callback as a DataHolder.
 */
public final class NamedHolderLoad extends BaseTask {
    private final GameCallbacks callback;
    private final String name;

    /**
     * Creates a new NamedHolderLoad operation.
     */
    public NamedHolderLoad(ClientContext clientContext, GameCallbacks callback, String name) {
        super(clientContext);
        this.callback = callback;
        this.name = name;
    }

    /**
     * Runs the operation on the DataSource.
     */
    @Override // BaseTask This is where the work happens.
    protected final DataHolder load(Context context, GameDataSource game) {
        // Uses the Context passed to load together with the task's own client context.
        return game.loadNamed(context, clientContext, name);
    }

    /**
     * Passes the result to the callback.
     */
    @Override // BaseTask
    protected final void deliver(DataHolder dataHolder) throws RemoteException {
        // Callback is never null-checked, so a null callback fails only when the result arrives.
        callback.onCallback8001(dataHolder);
    }
}
