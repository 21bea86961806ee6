/*
 * Gets an int from GameDataSource.loadIntFlag for a request and a boolean, then passes that int to
 * the callbacks' onCallback5040. Unlike the other int loaders here, it keeps a GameCallbacks
 * reference so deliver can send the value.
 */
package com.android.cts.gms.games.service.loaders;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.internal.GameCallbacks;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

public final class LoadIntFlagOp extends BaseCallTask {
    private final GameCallbacks callback;
    private final GameRequest2 request;
    private final boolean flag;

    public LoadIntFlagOp(GameRequest2 request, GameCallbacks callbacks, boolean flag) {
        super(request.clientContext);
        this.callback = callbacks;
        this.request = request;
        this.flag = flag;
    }

    @Override
    protected final int load(Context context, GameDataSource dataSource) {
        return dataSource.loadIntFlag(this.request, this.flag);
    }

    @Override
    protected final void deliver(int result) throws RemoteException {
        // deliver declares RemoteException, so a failure raised by the callback propagates out of
        // this method.
        this.callback.onCallback5040(result);
    }
}
