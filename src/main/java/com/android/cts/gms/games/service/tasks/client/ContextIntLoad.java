/*
 * Queries one int for the task's client by name. load calls queryClientInt with the client context
 * and the stored name, ignoring the Android context. deliver forwards an int to onCallback5036.
 */
package com.android.cts.gms.games.service.tasks.client;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class ContextIntLoad extends BaseCallTask {
    private final GameCallbacks callback;
    private final String name;

    public ContextIntLoad(ClientContext clientContext, GameCallbacks callback, String name) {
        super(clientContext);
        this.callback = callback;
        this.name = name;
    }

    @Override
    protected final int load(Context context, GameDataSource game) {
        return game.queryClientInt(clientContext, name);
    }

    @Override
    protected final void deliver(int result) throws RemoteException {
        callback.onCallback5036(result);
    }
}
