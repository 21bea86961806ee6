/*
 * Holds the data source's car state while it starts a WalletStore for the task's client on a new
 * thread and refreshes the car state. The hold is released in finally. The returned 0 is dropped
 * by deliver's empty body.
 */
package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.CarStateHandler;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.ScopedResource;
import com.android.cts.gms.games.provider.WalletStore;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * A BackgroundIntTask.
 */
public final class BackgroundIntTask extends BaseCallTask {
    /**
     * Creates a new BackgroundIntTask.
     */
    public BackgroundIntTask(ClientContext clientContext) {
        super(clientContext);
    }

    /**
     * Runs this task.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource game) {
        ClientContext clientContext = this.clientContext;
        GameDataSource.acquire(new ScopedResource[] { game.carState });
        try {
            CarStateHandler carState = game.carState;
            WalletStore store = new WalletStore(carState, clientContext);
            // The thread is started but never joined, so the store may still be running after the
            // release and after load returns.
            new Thread(store).start();
            carState.refresh();
        } finally {
            GameDataSource.release(game.carState);
        }
        return 0;
    }

    /**
     * Does nothing.
     */
    @Override // BaseCallTask
    protected final void deliver(int result) {}
}
