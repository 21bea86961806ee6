/*
 * Games call behind PlayerClientImpl.loadPlayer that asks the service's loadPlayer for data,
 * passing no arguments. It answers through a request-list callback bound to this call, and a
 * failure turns into a PlayerResult through PlayerResultOp.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;
import com.android.cts.gms.games.internal.RequestListCallback;

final class PlayerLoadOp extends PlayerResultOp {
    final PlayerClientImpl outer;

    PlayerLoadOp(final PlayerClientImpl playerClientImpl, final ApiClient2 apiClient2) {
        super(apiClient2, (byte)0);
        this.outer = playerClientImpl;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        ((GamesClient)((GamesClientImpl)apiClient).getService()).loadPlayer(new RequestListCallback(this));
    }
}
