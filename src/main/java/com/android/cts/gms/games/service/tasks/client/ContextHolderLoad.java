/*
 * Loads one DataHolder for the task's client. load asks GameDataSource.loadClientHolder using both
 * the Android context and the client context, and deliver forwards a holder to the callback's
 * onCallback5037.
 */
package com.android.cts.gms.games.service.tasks.client;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.service.tasks.BaseTask;

public final class ContextHolderLoad extends BaseTask {
    private final GameCallbacks callback;

    public ContextHolderLoad(ClientContext clientContext, GameCallbacks callback) {
        super(clientContext);
        this.callback = callback;
    }

    @Override
    protected final DataHolder load(Context context, GameDataSource game) {
        // clientContext is the superclass field filled from the constructor's argument.
        return game.loadClientHolder(context, clientContext);
    }

    @Override
    protected final void deliver(DataHolder result) throws RemoteException {
        callback.onCallback5037(result);
    }
}
