/*
 * Games call behind GameClientImpl.loadById that requests one game by id from the service. The
 * reply goes to an error-status callback bound to this call. Because it extends StatusOnlyOp, a
 * failure resolves to the bare Status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.games.internal.ErrorStatusCallback;
import com.android.cts.gms.games.internal.GamesClient;
import com.android.cts.gms.games.internal.GamesClientImpl;

final class GameLoadByIdOp extends StatusOnlyOp {
    final GameClientImpl outer;

    final String id;

    GameLoadByIdOp(final GameClientImpl gameClientImpl, final ApiClient2 apiClient2, final String id) {
        super(apiClient2, (byte)0);
        this.outer = gameClientImpl;
        this.id = id;
    }

    @Override
    protected final void execute(final ApiClient apiClient) throws RemoteException {
        final GamesClientImpl client = (GamesClientImpl)apiClient;
        final String id = this.id;
        ((GamesClient)client.getService()).loadGameById(new ErrorStatusCallback(this), id);
    }
}
